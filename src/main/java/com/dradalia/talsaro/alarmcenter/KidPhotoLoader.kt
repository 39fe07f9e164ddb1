/*
 * Loads a child photo into the row's kid photo view with Glide. The URL is read from the shared
 * Ref when invoked, so any change made to it before then is used.
 */
package com.dradalia.talsaro.alarmcenter

import app.databinding.AlarmCenterListItemBinding
import com.bumptech.glide.RequestManager
import com.dradalia.talsaro.util.ImageRequestOptions
import kotlin.jvm.internal.Ref

internal class KidPhotoLoader(
    private val url: Ref.ObjectRef<String>,
    private val binding: AlarmCenterListItemBinding,
) : (RequestManager) -> Unit {
    override fun invoke(request: RequestManager) {
        request.load(url.element).apply(ImageRequestOptions.getDIOThumbChild()).into(binding.imgKidPhoto)
    }
}

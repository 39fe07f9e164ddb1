/*
 * Works like the image loader but takes the thumbnail URL from the item's video, loading it into
 * the row's thumbnail view with the list thumbnail options.
 */
package com.dradalia.talsaro.alarmcenter

import app.databinding.AlarmCenterListItemBinding
import com.bumptech.glide.RequestManager
import com.dradalia.talsaro.network.model.alarmcenter.AlarmCenterModel
import com.dradalia.talsaro.util.ImageRequestOptions

internal class VideoThumbLoader(
    private val item: AlarmCenterModel,
    private val binding: AlarmCenterListItemBinding,
) : (RequestManager) -> Unit {
    override fun invoke(request: RequestManager) {
        request.load(item.video.thumbnailUrl).apply(ImageRequestOptions.getDIOListThumbPhoto()).into(binding.imgThumb)
    }
}

/*
 * Loads the image at the shared URL holder into the item's thumbnail view through Glide, using the
 * thumb photo request options.
 */
package com.dradalia.talsaro.presentation.education

import com.bumptech.glide.RequestManager
import com.dradalia.talsaro.util.ImageRequestOptions
import app.databinding.EducationItemBinding
import kotlin.jvm.internal.Ref

internal class MyListAdapterBindDataLambda(
    private val url: Ref.ObjectRef<String?>,
    private val binding: EducationItemBinding,
) : Function1<RequestManager, Unit> {
    override fun invoke(glide: RequestManager) {
        // Reads element when invoked, so a value set after construction is the one loaded.
        glide.load(url.element)
            .apply(ImageRequestOptions.getDIOThumbPhoto())
            .into(binding.imgThumb)
    }
}

/*
 * Glide callback that loads a thumbnail URI into a notice row's image view with the list thumbnail
 * options; the URI and binding are captured at construction.
 */
package com.dradalia.talsaro.presentation.notice

import app.databinding.ItemNoticeListBinding
import com.bumptech.glide.RequestManager
import com.dradalia.talsaro.util.ImageRequestOptions

private class ThumbUriLoader(
    private val thumbUri: String,
    private val binding: ItemNoticeListBinding
) : (RequestManager) -> Unit {
    override fun invoke(requestManager: RequestManager) {
        requestManager
            .load(thumbUri)
            .apply(ImageRequestOptions.getDIOListThumbPhoto())
            .into(binding.imgThumb)
    }
}

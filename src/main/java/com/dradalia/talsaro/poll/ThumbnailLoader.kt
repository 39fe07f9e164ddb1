/*
 * Loads the image at url into the binding's thumbnail button through the RequestManager passed in,
 * cropped to the centre, with ic_fail as the placeholder until the image arrives.
 */
package com.dradalia.talsaro.poll

import com.bumptech.glide.RequestManager
import com.dradalia.talsaro.DrawableRes as DrawableResources
import app.databinding.ItemEditOrTextBinding
import com.bumptech.glide.request.RequestOptions

internal class ThumbnailLoader(
    private val url: String,
    private val binding: ItemEditOrTextBinding
) : (RequestManager) -> Unit {
    override fun invoke(Glide: RequestManager) {
        Glide.load(url)
            .apply(RequestOptions().centerCrop().placeholder(DrawableResources.ic_fail))
            .into(binding.btnThumbnail)
    }
}

package com.dradalia.talsaro.poll

import com.bumptech.glide.j_2
import com.dradalia.talsaro.DrawableRes as DrawableResources
import app.databinding.ItemEditOrTextBinding
import e4.f_2

/**
 * Loads url into the thumbnail button, center-cropped, with ic_fail as placeholder.
 */
internal class ThumbnailLoader(
    private val url: String,
    private val binding: ItemEditOrTextBinding
) : (j_2) -> Unit {
    override fun invoke(Glide: j_2) {
        Glide.load(url)
            .apply(f_2().centerCrop().placeholder(DrawableResources.ic_fail))
            .into(binding.btnThumbnail)
    }
}

/*
 * Loads the attached photo, from a local path or a server URL, into the photo view with Glide,
 * with no extra request options.
 */
package com.dradalia.talsaro.presentation.medication

import app.databinding.LayoutMedicationChildInfoBinding
import com.bumptech.glide.RequestManager

internal class SetPhotoGlideAction(
    private val url: String,
    private val binding: LayoutMedicationChildInfoBinding,
) : (RequestManager) -> Unit {
    override operator fun invoke(glide: RequestManager) {
        glide.load(url).into(binding.ivPhoto)
    }
}

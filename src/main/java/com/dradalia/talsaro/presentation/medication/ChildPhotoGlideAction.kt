/*
 * Loads the parent's child thumbnail into the child-info photo view through Glide, using the
 * shared child thumbnail request options.
 */
package com.dradalia.talsaro.presentation.medication

import app.databinding.LayoutMedicationChildInfoBinding
import com.bumptech.glide.RequestManager
import com.dradalia.talsaro.role.ParentRole
import com.dradalia.talsaro.util.ImageRequestOptions

internal class ChildPhotoGlideAction(
    private val parentRole: ParentRole,
    private val binding: LayoutMedicationChildInfoBinding,
) : (RequestManager) -> Unit {
    override operator fun invoke(glide: RequestManager) {
        // A child without a picture or thumbnail URL passes an empty string to the load.
        val url = parentRole.child.picture?.getThumbnailUrl() ?: ""
        glide.load(url).apply(ImageRequestOptions.getDIOThumbChild()).into(binding.ivKidPhoto)
    }
}

/*
 * Loads a kid's thumbnail into an image view, packaged as a function value that the caller runs
 * once it has a Glide RequestManager.
 */
package com.dradalia.talsaro.rollbook.manual

import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.dradalia.talsaro.presentation.popup.KidSelectAdapter
import com.dradalia.talsaro.util.ImageRequestOptions

internal class MemberThumbnailLoader(
    private val childItem: KidSelectAdapter.KidItem,
    private val imgKidPhoto: ImageView
) : (RequestManager) -> Unit {
    /**
     * The shared child-thumbnail options are applied before into(), so they shape the request that
     * Glide starts for this view.
     */
    override fun invoke(requestManager: RequestManager) {
        requestManager
            .load(childItem.thumb)
            .apply(ImageRequestOptions.getDIOThumbChild())
            .into(imgKidPhoto)
    }
}

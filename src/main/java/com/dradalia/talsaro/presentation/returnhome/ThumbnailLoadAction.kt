/*
 * Loads the thumb address into the activity's imgKidPhoto view through the given Glide
 * RequestManager, using the child thumbnail request options.
 */
package com.dradalia.talsaro.presentation.returnhome

import com.bumptech.glide.RequestManager
import com.dradalia.talsaro.util.ImageRequestOptions

internal class ThumbnailLoadAction(
    private val thumb: String?,
    private val activity: ReturnHomeWriteActivity
) : (RequestManager) -> Unit {
    override fun invoke(requestManager: RequestManager) {
        requestManager.load(thumb)
            .apply(ImageRequestOptions.getDIOThumbChild())
            .into(activity.binding.imgKidPhoto)
    }
}

/*
 * Derives a banner height from the view's measured width and a max-height dimension, stores it in
 * the layout params, then reports the width and height to resizeComplete.
 */
package com.dradalia.talsaro.ads.views.view

import android.view.View
import com.dradalia.talsaro.DimensionIds

internal class ResizeRatioAction(
    private val target: View,
    private val resizeComplete: (Int, Int) -> Unit,
    private val owner: BannerMotionImageView
) {

    suspend fun run() {
        val width = target.measuredWidth
        // Stays 0 for an unmeasured view, so the callback then gets a zero height.
        var height = 0
        if (width > 0) {
            height =
                owner.layoutSpec.getBannerHeight(
                    width,
                    target.resources.getDimensionPixelSize(DimensionIds.adfit_bizboard_max_height)
                )
            target.layoutParams.height = height
        }
        resizeComplete(target.measuredWidth, height)
    }
}

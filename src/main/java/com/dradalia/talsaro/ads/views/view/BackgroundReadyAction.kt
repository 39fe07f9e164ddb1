/*
 * Runs with the target size once a background drawable is ready: it applies the image at the
 * spec's background width and the target height, then stores the spec on the owner.
 */
package com.dradalia.talsaro.ads.views.view

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.Target

internal class BackgroundReadyAction(
    private val owner: BannerMotionImageView,
    private val resource: Drawable,
    private val target: Target<Drawable>
) : Function2<Int, Int, Unit> {

    override fun invoke(targetWidth: Int, targetHeight: Int) {
        val spec = BannerMotionImageView.LayoutSpec(targetWidth, targetHeight)
        owner.applyImage(
            resource,
            target,
            spec.getBackgroundWidth(targetHeight),
            targetHeight
        )
        owner.layoutSpec = spec
        // Emission goes through launchInScope because invoke is not a suspend function.
        owner.launchInScope {
            owner.heightFlow.emit(targetHeight)
        }
    }
}

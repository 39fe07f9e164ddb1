/*
 * Runs with a target size once a drawable is ready, but ignores the size; it sets the drawable
 * only when the target is an ImageViewTarget.
 */
package com.dradalia.talsaro.ads.views.view

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.Target

internal class TextImageReadyAction(
    private val target: Target<Drawable>,
    private val resource: Drawable
) : Function2<Int, Int, Unit> {

    override fun invoke(targetWidth: Int, targetHeight: Int) {
        if (target is ImageViewTarget<*>) {
            target.view.setImageDrawable(resource)
        }
    }
}

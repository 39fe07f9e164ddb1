/*
 * Pauses a rotating banner's auto-scroll whenever nested scrolling leaves it not fully on screen,
 * and logs each change under the fragment's tag.
 */
package com.dradalia.talsaro.fragment

import android.graphics.Rect
import com.dradalia.talsaro.widget.layout.InfiniteRotationView
import logging.AppLog

internal class NestedScrollVisibilityCallback(
    private val thisWith: InfiniteRotationView, private val fragment: MainPhotoMallFragment,
) : Function3<Boolean, Int, Rect, Unit> {
    override fun invoke(
        isVisible: Boolean,
        visiblePercent: Int,
        rect: Rect,
    ) {
        // Anything below 100 percent pauses it, e.g. 99 percent visible pauses, and only full
        // visibility resumes it.
        thisWith.pauseAutoScroll = !isVisible || visiblePercent != 100
        AppLog.verbose(
            fragment.TAG,
            "onScrollChanged, infiniteRotationViewTop > isVisible:$isVisible, visiblePercent:$visiblePercent%, pauseAutoScroll:${thisWith.pauseAutoScroll}"
        )
    }
}

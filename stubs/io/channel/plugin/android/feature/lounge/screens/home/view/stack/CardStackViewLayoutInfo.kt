// Stand-in for the support-chat plugin's card stack frames (the plugin is not served): where a card of the stack
// lies, and how a card is measured at the stack's width.
package io.channel.plugin.android.feature.lounge.screens.home.view.stack

import android.view.View

internal class CardStackViewLayoutInfo(var top: Int, var left: Int, var width: Int, var height: Int) {
    fun update(top: Int, left: Int, width: Int, height: Int) {
        this.top = top
        this.left = left
        this.width = width
        this.height = height
    }
}

/** Measures [view] at [width] and [height] (its own height when null); gives the measured height. */
internal fun measureInMatchParent(view: View, width: Int, height: Int? = null): Int {
    view.measure(
        View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
        if (height == null) View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        else View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
    )
    return view.measuredHeight
}

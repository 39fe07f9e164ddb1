/*
 * A LinearLayout that caps its height at a pixel limit taken from the linearLayoutMaxHeight
 * attribute or from setMaxHeight; onMeasure swaps in an AT_MOST spec whenever the limit is
 * positive.
 */
package com.dradalia.talsaro.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.dradalia.talsaro.StyleableIds

class MaxHeightLinearLayout @JvmOverloads constructor (
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    private var maxHeight: Int = 0

    init {
        // get attrs
        val ta = context.theme.obtainStyledAttributes(attrs, StyleableIds.MaxHeightLinearLayout, defStyle, 0)
        try {
            maxHeight = ta.getDimensionPixelSize(StyleableIds.MaxHeightLinearLayout_linearLayoutMaxHeight, 0)
        } finally {
            ta.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpecModified = heightMeasureSpec

        // With a limit of 0 the parent's spec passes through unchanged. Otherwise it is replaced
        // entirely, so a limit of 300 allows up to 300 px whatever the parent offered.
        if (maxHeight > 0)
            heightMeasureSpecModified = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST)

        super.onMeasure(widthMeasureSpec, heightMeasureSpecModified)
    }

    /**
     * Non-positive values are ignored, so the limit cannot be reset to 0 here; the new limit is
     * used at the next measure pass.
     */
    fun setMaxHeight(height: Int) {
        if (height > 0) {
            maxHeight = height
        }
    }
}

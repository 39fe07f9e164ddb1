package com.dradalia.talsaro.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager whose height wraps its first child.
 */
class WrapContentHeightViewPager : ViewPager {
    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    /**
     * EXACTLY takes the given size; otherwise the child's measured height is used, capped by the
     * spec size under AT_MOST, e.g. child 500 with AT_MOST 400 gives 400.
     */
    private fun resolveHeight(heightMeasureSpec: Int, child: View): Int {
        val specHeightMode = View.MeasureSpec.getMode(heightMeasureSpec)
        val specHeightSize = View.MeasureSpec.getSize(heightMeasureSpec)
        var result: Int
        if (specHeightMode == View.MeasureSpec.EXACTLY) {
            // We were told how big to be
            result = specHeightSize
        } else {
            // Measure the height
            result = child.measuredHeight
            if (specHeightMode == View.MeasureSpec.AT_MOST) {
                // Respect AT_MOST value if that was what is called for by measureSpec
                result = Math.min(result, specHeightSize)
            }
        }
        return result
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent measure runs first so measuredWidth is set and the pages are measured before
        // the height is replaced.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val child = getChildAt(0)
        if (child != null) {
            // The child gets the pager's own specs, so only the first child decides the height,
            // not the current page.
            child.measure(widthMeasureSpec, heightMeasureSpec)
            setMeasuredDimension(measuredWidth, resolveHeight(heightMeasureSpec, child))
        }
    }
}

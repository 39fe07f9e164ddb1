/*
 * Computes a measured size for a view that keeps a width-to-height ratio within optional maximum
 * width and height. Callers pass measure specs to measure and read measuredWidth and
 * measuredHeight, which hold the resulting measure specs, not plain pixel sizes. The setters
 * request a new layout only when a value actually changes. The display is tracked through attach
 * and detach so screen metrics can cap the width. Before attach, or with a ratio of zero or less,
 * only the max limits are applied.
 */
package com.kakao.adfit.k

import android.util.DisplayMetrics
import android.view.Display
import android.view.View

/**
 * aspectRatio defaults to 16:9; a max of 0 or less means no limit on that side.
 */
@Suppress("MemberVisibilityCanBePrivate")
class AspectRatioHelper(private val view: View, private var aspectRatio: Float = 16.0F / 9, private var maxWidth: Int = 0, private var maxHeight: Int = 0) {
    private val metrics = DisplayMetrics()
    /**
     * Captured on attach so measure can read screen metrics; null while detached.
     */
    private var display: Display? = null
        private set
    var measuredWidth = 0
        private set
    var measuredHeight = 0
        private set
    init {
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                display = v.display
            }
            override fun onViewDetachedFromWindow(v: View) {
                display = null
            }
        })
    }
    private fun setMeasuredSize(width: Int, height: Int) {
        measuredWidth = width
        measuredHeight = height
    }
    fun getAspectRatio(): Float {
        return aspectRatio
    }
    fun setAspectRatio(aspectRatio: Float) {
        if (this.aspectRatio != aspectRatio) {
            this.aspectRatio = aspectRatio
            view.requestLayout()
        }
    }
    fun getMaxWidth(): Int {
        return maxWidth
    }
    fun setMaxWidth(maxWidth: Int) {
        if (this.maxWidth != maxWidth) {
            this.maxWidth = maxWidth
            view.requestLayout()
        }
    }
    fun getMaxHeight(): Int {
        return maxHeight
    }
    fun setMaxHeight(maxHeight: Int) {
        if (this.maxHeight != maxHeight) {
            this.maxHeight = maxHeight
            view.requestLayout()
        }
    }
    fun setAspectRatioFromInts(width: Int, height: Int) {
        setAspectRatioFromSize(width.toFloat(), height.toFloat())
    }
    /**
     * A non-positive width or height sets the ratio to 0, which measure treats as no ratio.
     */
    fun setAspectRatioFromSize(width: Float, height: Float) {
        setAspectRatio(if (width > 0 && height > 0) width / height else 0.0F)
    }
    fun setMaxSize(width: Int, height: Int) {
        setMaxWidth(width)
        setMaxHeight(height)
    }
    /**
     * Turns a non-exact spec into AT_MOST the smaller of the limit and the offered size, and
     * UNSPECIFIED takes the limit itself. Example: limit 500 with AT_MOST 720 gives AT_MOST 500.
     * EXACTLY specs and a limit of 0 pass through unchanged.
     */
    private fun computeMeasureSpec(measureSpec: Int, mode: Int, maxSize: Int): Int {
        return if (maxSize > 0 && mode != View.MeasureSpec.EXACTLY) {
            val size = when (mode) {
                View.MeasureSpec.UNSPECIFIED -> maxSize
                else -> maxSize.coerceAtMost(View.MeasureSpec.getSize(measureSpec))
            }
            View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.AT_MOST)
        } else {
            measureSpec
        }
    }
    fun measure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMeasureMode = View.MeasureSpec.getMode(widthMeasureSpec)
        val heightMeasureMode = View.MeasureSpec.getMode(heightMeasureSpec)
        // When the parent fixes both sides there is nothing to compute, so the limits and the
        // ratio are skipped.
        if (widthMeasureMode == View.MeasureSpec.EXACTLY && heightMeasureMode == View.MeasureSpec.EXACTLY) {
            setMeasuredSize(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val outWidthMeasureSpec = computeMeasureSpec(widthMeasureSpec, widthMeasureMode, maxWidth)
        val outHeightMeasureSpec = computeMeasureSpec(heightMeasureSpec, heightMeasureMode, maxHeight)
        val aspectRatio = this.aspectRatio
        if (aspectRatio <= 0.0F) {
            setMeasuredSize(outWidthMeasureSpec, outHeightMeasureSpec)
            return
        }
        val display = this.display
        if (display == null) {
            setMeasuredSize(outWidthMeasureSpec, outHeightMeasureSpec)
            return
        }
        display.getMetrics(metrics)
        // Starts from the screen's shorter side, so rotating the screen does not widen the view,
        // then caps that by the offered width unless it is UNSPECIFIED.
        var layoutWidth = metrics.widthPixels.coerceAtMost(metrics.heightPixels)
        if (widthMeasureMode != View.MeasureSpec.UNSPECIFIED) {
            layoutWidth = layoutWidth.coerceAtMost(View.MeasureSpec.getSize(outWidthMeasureSpec))
        }
        // Falls back to the offered width when the screen metrics give 0; with no usable width the
        // limited specs are kept.
        if (layoutWidth <= 0) {
            layoutWidth = View.MeasureSpec.getSize(outWidthMeasureSpec)
            if (layoutWidth <= 0) {
                setMeasuredSize(outWidthMeasureSpec, outHeightMeasureSpec)
                return
            }
        }
        // Height is width divided by the ratio, rounded; if it exceeds the allowed height, it
        // takes that limit and the width is recomputed. Example: width 720 at 16:9 gives 405; with
        // AT_MOST 300 it becomes 533 by 300.
        var layoutHeight = (layoutWidth / aspectRatio + 0.5F).toInt()
        if (heightMeasureMode != View.MeasureSpec.UNSPECIFIED) {
            val maxHeight = View.MeasureSpec.getSize(outHeightMeasureSpec)
            if (layoutHeight > maxHeight) {
                layoutHeight = maxHeight
                layoutWidth = (maxHeight * aspectRatio + 0.5F).toInt()
            }
        }
        // A side the parent fixed keeps its spec; any other side becomes EXACTLY the computed
        // size.
        val finalWidthMeasureSpec = if (widthMeasureMode != View.MeasureSpec.EXACTLY) {
            View.MeasureSpec.makeMeasureSpec(layoutWidth, View.MeasureSpec.EXACTLY)
        } else {
            outWidthMeasureSpec
        }
        val finalHeightMeasureSpec = if (heightMeasureMode != View.MeasureSpec.EXACTLY) {
            View.MeasureSpec.makeMeasureSpec(layoutHeight, View.MeasureSpec.EXACTLY)
        } else {
            outHeightMeasureSpec
        }
        setMeasuredSize(finalWidthMeasureSpec, finalHeightMeasureSpec)
    }
}

/*
 * A ScrollView that always measures itself under an AT_MOST cap equal to maxHeight. That value is
 * read from the maxHeight attribute, with a 200 px fallback when the attribute is unset.
 */
package com.dradalia.talsaro.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.ScrollView
import com.dradalia.talsaro.StyleableIds

/**
 * A ScrollView whose height is capped at the maxHeight attribute.
 */
class MaxHeightScrollView @JvmOverloads constructor (
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0
) : ScrollView(context, attrs, defStyle) {

    private val defaultMaxHeight = 200

    private var maxHeight : Int = 0

    /**
     * The parent's height spec is discarded in every case, so the view can take up to maxHeight px
     * regardless of the space offered.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val newHeightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, newHeightSpec)
    }

    init {
        // In the layout editor, or when attrs is null, maxHeight stays 0 and onMeasure caps the
        // height at zero.
        if (!isInEditMode) {
            attrs?.let {
                val a: TypedArray =
                    context.obtainStyledAttributes(it, StyleableIds.MaxHeightScrollView)
                maxHeight =
                    a.getDimensionPixelSize(StyleableIds.MaxHeightScrollView_maxHeight, defaultMaxHeight)
                a.recycle()
            }
        }
    }
}

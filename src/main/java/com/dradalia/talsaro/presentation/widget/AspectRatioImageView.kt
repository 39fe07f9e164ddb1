/*
 * Image view that sets its height from its width and a ratio read from the layout attribute,
 * defaulting to 1 so the view is square.
 */
package com.dradalia.talsaro.presentation.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.dradalia.talsaro.StyleableIds

class AspectRatioImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {
    private var aspectRatio = 1f

    init {
        val a = context.obtainStyledAttributes(attrs, StyleableIds.AspectRatioImageView, defStyle, 0)
        aspectRatio = a.getFloat(StyleableIds.AspectRatioImageView_ratio, 1f)
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // The height spec is ignored, so a width of 300 with ratio 0.5 measures 300 by 150, and
        // fractions are truncated.
        setMeasuredDimension(width, (width * aspectRatio).toInt())
    }
}

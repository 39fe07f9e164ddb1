package com.dradalia.talsaro.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.ContentFrameLayout

class SquareFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ContentFrameLayout(context, attrs, defStyle) {

    // The width spec is used for both dimensions so the layout stays square.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Passing the width spec as the height spec makes the height follow the width; e.g. a
        // width of exactly 300px also gives a height of 300px.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}

package com.dradalia.talsaro.presentation.grammar

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import androidx.core.content.ContextCompat

import com.dradalia.talsaro.MyApp

/**
 * 텍스트 하위의 배경색을 그려주는 span
 */
class BadgeSpan(private val color: Int) : ReplacementSpan() {
    /**
     * Set by getSize, which the layout calls before draw, so draw paints the width measured for
     * this same range.
     */
    var mWidth = 0

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) = when {
        // A color of 0 or below is treated as "no badge" and only the text is drawn; color is a resource
        // id, not an ARGB value.
        color > 0 -> {
            val textColor = paint.color
            // The rect is 5px wider than the text so the rounded right edge extends past it.
            val rectF = RectF(x, top.toFloat(), mWidth + x + 5, bottom.toFloat())
            paint.color = ContextCompat.getColor(MyApp.get(), color)
            canvas.drawRoundRect(rectF, 10f, 10f, paint)
            // Repaints the text-width body square so only the right end shows the rounding.
            canvas.drawRect(x, top.toFloat(), x + mWidth, bottom.toFloat(), paint)
            paint.color = textColor
            canvas.drawText(text, start, end, x, y.toFloat(), paint)
        }
        else -> {
            canvas.drawText(text, start, end, x, y.toFloat(), paint)
        }
    }

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        mWidth = paint.measureText(text, start, end).toInt()
        // Reserves 10px beyond the text width for the badge padding, e.g. 40px of text takes 50px.
        return mWidth + 10
    }
}

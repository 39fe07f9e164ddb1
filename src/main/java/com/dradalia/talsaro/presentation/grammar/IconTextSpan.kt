/*
 * Replacement span that paints a rounded background from a color resource and a small icon at the
 * start of its range. getSize stores the measured text width in mWidth, and draw uses that width
 * for the background's right edge. The icon is resolved once, at construction.
 */
package com.dradalia.talsaro.presentation.grammar

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan
import androidx.core.content.ContextCompat

import com.dradalia.talsaro.MyApp
import logging.AppLog

/**
 * 배경색과 아이콘을 그려주는 span.
 */
class IconTextSpan(
        val textColor: Int,
        val backColor: Int,
        val resIcon: Int) : ReplacementSpan() {
    var mWidth = 0
    /**
     * A failed lookup prints the stack trace and leaves null, which makes draw skip the icon.
     */
    private val icon: Drawable? = try {
        ContextCompat.getDrawable(MyApp.get(), resIcon)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
            val trimmedText = text.toString()?.trim { it <= ' ' }
        if (trimmedText!= null) {
            val trimmedTextWidth = trimmedText.length
            // Only ranges with visible characters are logged.
            if (trimmedTextWidth > 0) {
                AppLog.info("GrammarCheckFragment", "text=" + text + " x=" + x)
            }
        }


            when {
                // backColor is a color resource id; 0 or below draws no background. The box runs
                // from 5 px left of x to 15 px past the text, so x=100 and mWidth=40 give 95 to
                // 155.
                backColor > 0 -> {
                    val rectF = RectF(x - 5, top.toFloat(), mWidth + x + 15, bottom.toFloat())
                    paint.color = ContextCompat.getColor(MyApp.get(), backColor)
                    canvas.drawRoundRect(rectF, 10f, 10f, paint)
                    canvas.drawRect(x, top.toFloat(), x + mWidth, bottom.toFloat(), paint)
                }
                else -> {
                }
            }
            when {
                icon != null -> {
                    val iconLeft = x.toInt() + 5
                    // Takes the midpoint of top and bottom and raises it 5 px: top=0 and bottom=40
                    // give 0-(-20)-5=15, so the 15 px icon spans 15 to 30.
                    val iconTop = top - (top - bottom) / 2 - 5
                    icon?.setBounds(iconLeft, iconTop, iconLeft + 15, iconTop + 15)
                    icon?.draw(canvas)
                }
                else -> {
                }
            }
        }

        override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
            // The width is truncated and 10 px are added, so a measured 40.7 stores 40 in mWidth
            // and returns 50.
            mWidth = paint.measureText(text, start, end).toInt()
            return mWidth + 10
        }
    }

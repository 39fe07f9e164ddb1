/*
 * Every public overload resolves its colour resources against the view's context and ends in one
 * of the two drawBackgroundWithColorInt methods. Those build a fresh rectangular GradientDrawable
 * through shape and set it as the view's background, replacing whatever was there. The fill-only
 * overloads pass a stroke width of 0, so no border is drawn, while the border overloads pass a
 * width and a stroke colour on. The View extensions at the end accept any Number and convert it
 * before delegating.
 */
package com.dradalia.talsaro.util

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Rounded backgrounds drawn in code: a fill colour, an optional border and either one radius or
 * the four corner radii in the order top-left, top-right, bottom-right, bottom-left.
 */
object ViewBackgroundUtil {

    /**
     * colorRes is also passed as the stroke colour, but with width 0 shape draws no border; the
     * default radius of 0 gives square corners.
     */
    @JvmStatic
    @JvmOverloads
    fun drawRoundBackground(view: View, @ColorRes colorRes: Int, radius: Float = 0f) {
        drawBackgroundWithColorInt(view, color(view, colorRes), 0, color(view, colorRes), radius)
    }

    @JvmStatic
    fun drawRoundBackground(view: View, @ColorRes colorRes: Int, radius: Int) {
        drawRoundBackground(view, colorRes, radius.toFloat())
    }

    @JvmStatic
    fun drawRoundBackground(view: View, @ColorRes colorRes: Int, topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) {
        drawBackgroundWithColorInt(
            view, color(view, colorRes), 0, color(view, colorRes), floatArrayOf(topLeft, topRight, bottomRight, bottomLeft)
        )
    }

    /** A border of strokeWidth pixels in strokeColorRes around the fill. */
    @JvmStatic
    @JvmOverloads
    fun drawRoundBackground(view: View, @ColorRes colorRes: Int, strokeWidth: Int, @ColorRes strokeColorRes: Int, radius: Int = 0) {
        drawBackgroundWithColorInt(view, color(view, colorRes), strokeWidth, color(view, strokeColorRes), radius.toFloat())
    }

    @JvmStatic
    fun drawRoundBackground(view: View, @ColorRes colorRes: Int, strokeWidth: Number, @ColorRes strokeColorRes: Int, radii: FloatArray) {
        // toInt truncates a fractional width, so 1.5f draws a 1-pixel border and any width below 1
        // draws none.
        drawBackgroundWithColorInt(view, color(view, colorRes), strokeWidth.toInt(), color(view, strokeColorRes), radii)
    }

    @JvmStatic
    fun drawBackgroundWithColorInt(
        view: View,
        @ColorInt backgroundColor: Int,
        strokeWidth: Int,
        @ColorInt windowBackgroundColor: Int,
        radius: Float
    ) {
        // Each call allocates a new drawable, so a later change to one view's background never
        // reaches another view.
        view.background = shape(backgroundColor, strokeWidth, windowBackgroundColor).apply { cornerRadius = radius }
    }

    @JvmStatic
    fun drawBackgroundWithColorInt(
        view: View,
        @ColorInt backgroundColor: Int,
        strokeWidth: Int,
        @ColorInt windowBackgroundColor: Int,
        radius: FloatArray
    ) {
        view.background = shape(backgroundColor, strokeWidth, windowBackgroundColor).apply {
            when (radius.size) {
                // One radius for every corner; four, one per corner (each takes it as its x and y
                // radius); eight, the x and y radii themselves.
                1 -> cornerRadius = radius[0]
                // For example (8, 8, 0, 0) becomes [8, 8, 8, 8, 0, 0, 0, 0], which rounds the top
                // corners and leaves the bottom ones square.
                4 -> cornerRadii = radius.flatMap { listOf(it, it) }.toFloatArray()
                else -> cornerRadii = radius
            }
        }
    }

    private fun shape(backgroundColor: Int, strokeWidth: Int, strokeColor: Int) = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(backgroundColor)
        // A width of 0 or less skips setStroke, so the stroke colour goes unused.
        if (strokeWidth > 0) setStroke(strokeWidth, strokeColor)
    }

    /**
     * ContextCompat.getColor throws Resources.NotFoundException when colorRes names no colour.
     */
    private fun color(view: View, @ColorRes colorRes: Int): Int = ContextCompat.getColor(view.context, colorRes)
}

fun View.drawRoundBackground(@ColorRes colorRes: Int, radius: Number) =
    ViewBackgroundUtil.drawRoundBackground(this, colorRes, radius.toFloat())

/**
 * Passing colorRes as the stroke colour with width 0 reaches the Number-stroke overload without
 * drawing a border.
 */
fun View.drawRoundBackground(@ColorRes colorRes: Int, radii: FloatArray) =
    ViewBackgroundUtil.drawRoundBackground(this, colorRes, 0, colorRes, radii)

fun View.drawRoundBackground(@ColorRes colorRes: Int, topLeft: Number, topRight: Number, bottomRight: Number, bottomLeft: Number) =
    ViewBackgroundUtil.drawRoundBackground(
        this, colorRes, topLeft.toFloat(), topRight.toFloat(), bottomRight.toFloat(), bottomLeft.toFloat()
    )

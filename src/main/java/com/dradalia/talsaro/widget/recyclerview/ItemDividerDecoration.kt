/*
 * Draws a flat bar of the given thickness under every attached child, on top of the children. The
 * bar spans the parent's width minus its padding and the inset on both sides. Item offsets are not
 * overridden, so the bar takes no layout space of its own.
 */
package com.dradalia.talsaro.widget.recyclerview

import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView

class ItemDividerDecoration(private val thickness: Float, private val inset: Float = 0f, private val color: Int) : RecyclerView.ItemDecoration(){
    private val paint = Paint()

    init {
        paint.color = color
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingStart + inset
        val right = parent.width - parent.paddingEnd- inset
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The bar starts just below the child's bottom margin; for example, a child bottom of
            // 100, a margin of 8 and a thickness of 2 give a rect from 108 to 110.
            val top = (child.bottom + params.bottomMargin).toFloat()
            c.drawRect(left, top, right, top + thickness, paint)
        }
    }
}

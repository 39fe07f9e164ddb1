/*
 * Gives every RecyclerView item except adapter position 0 the fixed left, top, right and bottom
 * pixel offsets from the constructor, and leaves the first item with none.
 */
package com.dradalia.talsaro.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MarginItemDecoration(
    private val left: Int = 0,
    private val top: Int = 0,
    private val right: Int = 0,
    private val bottom: Int = 0
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Any position other than 0 gets the margins, including a view whose adapter position
        // can't be found.
        if (position != 0) {
            outRect.left = left
            outRect.right = right
            outRect.bottom = bottom
            outRect.top = top
        }
    }
}

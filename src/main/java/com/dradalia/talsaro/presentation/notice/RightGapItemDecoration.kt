package com.dradalia.talsaro.presentation.notice

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.util.SizeUtil

/**
 * Adds an 8dp gap to the right side of every item that is not the last in the
 * list.
 */
class RightGapItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Returns NO_POSITION (-1) for a view being removed, which still gets the 8dp gap.
        val pos: Int = parent.getChildAdapterPosition(view)
        val count = state.itemCount
        // With 5 items, positions 0 to 3 get 8dp on the right and position 4 gets 0.
        outRect.right = SizeUtil.convertDpToPx(view.context, if (pos != count - 1) 8.0 else 0.0)
    }
    companion object
}

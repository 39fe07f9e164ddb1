/*
 * Gives the first RecyclerView row 10dp of top space and every other row 1dp, converted to pixels
 * for the view's context.
 */
package com.dradalia.talsaro.autoattd.talsaro

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.util.SizeUtil

class TopSpacingDecoration : RecyclerView.ItemDecoration() {
    companion object {}

    /**
     * getChildAdapterPosition returns -1 for a view with no adapter position, so such a view gets
     * the 1dp offset.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // 첫번째 item의 top은 10dp, 그 외는 1dp
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = SizeUtil.convertDpToPx(view.context, 10.0)
        } else {
            outRect.top = SizeUtil.convertDpToPx(view.context, 1.0)
        }
    }
}

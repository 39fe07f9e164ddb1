/*
 * Adds space below the final row of the list and none below the others, given in dp and converted
 * to pixels for the device.
 */
package com.dradalia.talsaro.folder.setting

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.util.SizeUtil

class ItemBottomSpacingDecoration : RecyclerView.ItemDecoration() {
    companion object {
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val context = view.context
        val position = parent.getChildAdapterPosition(view)
        // With 5 items, only position 4 equals count - 1 and gets 58 dp; every other row gets 0.
        val count = parent.adapter?.itemCount ?: 0

        // Extra bottom space below the last item only
        outRect.bottom = SizeUtil.convertDpToPx(context, if (count - 1 == position) 58.0 else 0.0)
    }
}

/*
 * Tells a CommentScrollController when the attachment list starts being dragged (true) and when it
 * goes idle (false). The settling state and a null controller cause no call.
 */
package com.dradalia.talsaro.widget.comment

import androidx.recyclerview.widget.RecyclerView

class ScrollControlListener(
    private val scrollController: CommentScrollController?
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        when (newState) {
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                scrollController?.setScrollControl(true)
            }
            RecyclerView.SCROLL_STATE_IDLE -> {
                scrollController?.setScrollControl(false)
            }
        }
    }
}

/*
 * Tracks a drag selection over a RecyclerView after startDragSelection arms it. Once armed,
 * onInterceptTouchEvent claims the touch stream, and onTouchEvent turns each move into a new end
 * position and an auto-scroll speed. scrollRunnable repeats every animation frame while that speed
 * is nonzero, re-checking the item under the last finger point. notifySelectRange reports only the
 * difference between the old and new covered range, and reset on up or cancel clears all positions
 * and reports the end.
 */
package com.dradalia.talsaro.presentation.dragselection

import android.view.MotionEvent
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Drag selection on a RecyclerView: started on a long press at a position, it follows the finger
 * over the items and tells its listener each range that the drag covers, scrolling the list while
 * the finger rests near its top or bottom edge.
 */
class DragSelectionTouchListener : RecyclerView.OnItemTouchListener {

    interface OnDragSelectListener {
        fun onSelectChange(start: Int, end: Int, isSelected: Boolean)
    }

    interface OnAdvancedDragSelectListener : OnDragSelectListener {
        fun onSelectionStarted(start: Int)
        fun onSelectionFinished(end: Int)
    }

    private var selectListener: OnDragSelectListener? = null
    private var recyclerView: RecyclerView? = null
    private var active = false
    /**
     * start is the anchor item; end follows the finger; lastStart and lastEnd hold the range
     * already reported.
     */
    private var start = RecyclerView.NO_POSITION
    private var end = RecyclerView.NO_POSITION
    private var lastStart = RecyclerView.NO_POSITION
    private var lastEnd = RecyclerView.NO_POSITION
    private var scrollDistance = 0
    private var lastX = 0f
    private var lastY = 0f

    private val scrollRunnable = object : Runnable {
        override fun run() {
            val list = recyclerView ?: return
            if (scrollDistance != 0) {
                list.scrollBy(0, scrollDistance)
                val child: View? = list.findChildViewUnder(lastX, lastY)
                // The list moves under a still finger, so the item under the last touch point can
                // change without any move event.
                val position = child?.let { list.getChildAdapterPosition(it) } ?: RecyclerView.NO_POSITION
                if (position != RecyclerView.NO_POSITION && end != position) {
                    end = position
                    notifySelectRange()
                }
                // It re-posts itself each frame until scrollDistance is zero or stopAutoScroll
                // removes it.
                ViewCompat.postOnAnimation(list, this)
            }
        }
    }

    fun withSelectListener(listener: OnDragSelectListener): DragSelectionTouchListener {
        selectListener = listener
        return this
    }

    fun startDragSelection(position: Int) {
        active = true
        start = position
        end = position
        // The start item becomes the first reported range, so later diffs never report it alone
        // again.
        lastStart = position
        lastEnd = position
        (selectListener as? OnAdvancedDragSelectListener)?.onSelectionStarted(position)
    }

    fun stopAutoScroll() {
        scrollDistance = 0
        recyclerView?.removeCallbacks(scrollRunnable)
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // The view is captured here, so stopAutoScroll before the first intercepted event only
        // zeroes the speed.
        recyclerView = rv
        if (!active || rv.adapter?.itemCount == 0) return false
        // A fresh down or a second finger resets the state, which ends the drag, so false is
        // returned below.
        if (e.actionMasked == MotionEvent.ACTION_POINTER_DOWN || e.actionMasked == MotionEvent.ACTION_DOWN) reset()
        return active
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        if (!active) return
        when (e.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                lastX = e.x
                lastY = e.y
                val edge = rv.height / 8
                val wanted = when {
                    // The speed grows with depth into the edge band. For a height of 800, edge is
                    // 100 and y=40 gives -60 px per frame.
                    e.y < edge -> -(edge - e.y.toInt()).coerceAtLeast(1)
                    // For a height of 800, y=780 gives 780-700=80 px per frame downward.
                    e.y > rv.height - edge -> (e.y.toInt() - (rv.height - edge)).coerceAtLeast(1)
                    else -> 0
                }
                // Posting only when scrolling was stopped keeps a single runnable chain; otherwise
                // only its speed changes.
                if (wanted != 0 && scrollDistance == 0) {
                    scrollDistance = wanted
                    ViewCompat.postOnAnimation(rv, scrollRunnable)
                } else {
                    scrollDistance = wanted
                }
                val child: View? = rv.findChildViewUnder(e.x, e.y)
                val position = child?.let { rv.getChildAdapterPosition(it) } ?: RecyclerView.NO_POSITION
                // A NO_POSITION, between items or outside the list, keeps the last valid end.
                if (position != RecyclerView.NO_POSITION && end != position) {
                    end = position
                    notifySelectRange()
                }
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> reset()
        }
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    /** Selects the items newly covered by the drag and unselects those it left. */
    private fun notifySelectRange() {
        val listener = selectListener ?: return
        val newStart = minOf(start, end)
        val newEnd = maxOf(start, end)
        // With start 5 and the drag moved to 8, items 6..8 are selected. Moving it back to 3
        // selects 3..4 and unselects 6..8.
        if (newStart < lastStart) listener.onSelectChange(newStart, lastStart - 1, true)
        else if (newStart > lastStart) listener.onSelectChange(lastStart, newStart - 1, false)
        if (newEnd > lastEnd) listener.onSelectChange(lastEnd + 1, newEnd, true)
        else if (newEnd < lastEnd) listener.onSelectChange(newEnd + 1, lastEnd, false)
        lastStart = newStart
        lastEnd = newEnd
    }

    private fun reset() {
        // The end is read before it is cleared to NO_POSITION below.
        val finishedAt = end
        val wasActive = active
        active = false
        start = RecyclerView.NO_POSITION
        end = RecyclerView.NO_POSITION
        lastStart = RecyclerView.NO_POSITION
        lastEnd = RecyclerView.NO_POSITION
        stopAutoScroll()
        if (wasActive) (selectListener as? OnAdvancedDragSelectListener)?.onSelectionFinished(finishedAt)
    }
}

/*
 * A ListView that claims every touch for itself instead of letting item child views receive it. On
 * each touch event it tells its parent whether it may intercept, based on whether item 0 is the
 * first visible row.
 */
package com.dradalia.talsaro.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.AbsListView
import android.widget.ListView

/**
 * 첫 항목이 맨 위에 보이지 않을 때(위로 스크롤이 가능할 때)만
 * 부모가 터치 이벤트를 가로채지 않도록 하는 ListView.
 */
class ScrollAwareListView(
    context: Context?,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) : ListView(context, attrs, defStyleAttr, defStyleRes) {

    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : this(context, attrs, defStyleAttr, 0)

    fun canScrollVertically(absListView: AbsListView?): Boolean {
        // A list whose first visible row is item 0 counts as not scrollable, even when that row is
        // partly off screen, as does an empty list.
        return absListView != null && absListView.childCount > 0 && absListView.firstVisiblePosition != 0
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (canScrollVertically(this)) {
            // This is asked on every touch event, so the parent's permission follows the list's
            // scroll position as it changes.
            parent.requestDisallowInterceptTouchEvent(true)
        } else {
            parent.requestDisallowInterceptTouchEvent(false)
        }
        return super.onTouchEvent(event)
    }

    /**
     * Returning true for every event keeps touches from reaching child views inside the list
     * items.
     */
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean = true
}

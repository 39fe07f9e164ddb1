/*
 * Extends ListView so it can report when touch scrolling ends, not only when scrolling goes idle.
 * Each constructor installs private scroll and touch listeners on the superclass. The public
 * setters only store the caller's listeners, which the private ones call in turn. When a finger
 * lifts or the touch is cancelled during a touch scroll, the touch listener sends the caller an
 * idle scroll state.
 */
package com.dradalia.talsaro.widget.listview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.AbsListView
import android.widget.ListView

class CustomListView : ListView {

    private var scrollListener: AbsListView.OnScrollListener? = null
    private var touchListener: OnTouchListener? = null

    /**
     * True while the most recent scroll state passed through the internal scroll listener is
     * SCROLL_STATE_TOUCH_SCROLL; only the touch listener reads it.
     */
    private var touchScrolling = false

    constructor (context: Context) : super(context) {
        setupListeners()
    }

    constructor (context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupListeners()
    }

    constructor (context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        setupListeners()
    }

    constructor (context: Context, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyle,
        defStyleRes
    ) {
        setupListeners()
    }

    /**
     * Every constructor calls this, so the internal listeners are always the ones attached to the
     * superclass.
     */
    private fun setupListeners() {
        touchScrolling = false
        super.setOnScrollListener(internalScrollListener)
        super.setOnTouchListener(internalTouchListener)
    }

    /**
     * Only stores the listener; calling super here would replace the internal listener and stop
     * the synthetic idle events.
     */
    override fun setOnScrollListener(listener: AbsListView.OnScrollListener) {
        scrollListener = listener
    }

    override fun setOnTouchListener(listener: OnTouchListener) {
        touchListener = listener
    }

    private val internalScrollListener: AbsListView.OnScrollListener = object : AbsListView.OnScrollListener {
        override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
            scrollListener?.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount)
        }

        override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
            // Any other state, including the synthetic idle one sent from the touch listener,
            // clears the flag.
            touchScrolling = scrollState == OnScrollListener.SCROLL_STATE_TOUCH_SCROLL
            scrollListener?.onScrollStateChanged(view, scrollState)
        }
    }

    private val internalTouchListener = OnTouchListener { view, motionEvent ->
        val action = motionEvent.action

        val isActionUpOrCancel = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL

        // For example, ACTION_UP during a touch scroll sends IDLE, and the flag is cleared before
        // the caller is notified.
        if (touchScrolling && isActionUpOrCancel) {
            // Mimic onScrollStateChanged() to indicate scrolling has stopped.
            internalScrollListener.onScrollStateChanged(view as AbsListView, AbsListView.OnScrollListener.SCROLL_STATE_IDLE)
        }

        // Returns the caller's result, or false when none is set, so ListView's own touch handling
        // still runs by default.
        touchListener != null && touchListener!!.onTouch(view, motionEvent)
    }
}

/*
 * Makes a WebView a nested-scrolling child, so a parent such as a CoordinatorLayout can take part
 * in vertical drags, and switches paging on an external PagingEnabledController. On touch down it
 * starts a vertical nested scroll and disables paging. On each move the parent may consume part of
 * the delta first, the WebView scrolls with the adjusted event, and the rest is offered back
 * through dispatchNestedScroll. Up or cancel stops the nested scroll, and over-scrolling
 * re-enables paging. All NestedScrollingChild calls delegate to childHelper.
 */
package com.dradalia.talsaro.webview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView
import androidx.core.view.MotionEventCompat
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper
import com.dradalia.talsaro.PagingEnabledController
import logging.AppLog

/**
 * NestedWebView
 *
 * CoordinatorLayout과 스크롤을 변화하는 부분을 매끄럽게 이어주는 Scroller를 추가.
 */
class NestedWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.webViewStyle
) : WebView(context, attrs, defStyleAttr), NestedScrollingChild {
    /** NestedViewPager 컨트롤 객체
     *
     */
    private var pagerController: PagingEnabledController? = null

    //
    // NestedScrollingChild
    //
    private val childHelper: NestedScrollingChildHelper

    fun setViewPagerController(controller: PagingEnabledController?) {
        pagerController = controller
    }

    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        AppLog.v(TAG, "onOverScrolled")
        // Reaching an edge re-enables paging, undoing the disable done on ACTION_DOWN.
        pagerController?.setPagingEnabled(true)

        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Works on a copy so the location offsets applied below do not change the event the caller
        // passed in.
        var event = MotionEvent.obtain(event)

        var result = false

        val action = MotionEventCompat.getActionMasked(event)
        if (action == MotionEvent.ACTION_DOWN) {
            // nestedOffsetY accumulates how far the parent has shifted this view during one
            // gesture, so it restarts at zero on each touch down.
            nestedOffsetY = 0
        }

        val eventY = event.y.toInt()
        // Shifting by the accumulated offset keeps the coordinates the WebView sees consistent
        // even though the view itself has moved with its parent.
        event.offsetLocation(0f, nestedOffsetY.toFloat())
        when (action) {
            MotionEvent.ACTION_MOVE -> {
                // Positive when the finger moves up; for example, lastY 500 and eventY 480 give
                // deltaY 20.
                var deltaY = lastY - eventY
                // NestedPreScroll
                if (dispatchNestedPreScroll(0, deltaY, scrollOffset, scrollConsumed)) {
                    deltaY -= scrollOffset[1]
                    lastY = eventY - scrollConsumed[1]
                    event.offsetLocation(0f, (-scrollConsumed[1]).toFloat())
                    nestedOffsetY += scrollConsumed[1]
                }
                result = super.onTouchEvent(event)
                // scrollConsumed[1] goes in as dyConsumed and deltaY as dyUnconsumed. The same
                // array is reused as the offsetInWindow output, so after this call it holds the
                // window offset applied to the event and to lastY.
                if (dispatchNestedScroll(0, scrollConsumed[1], 0, deltaY, scrollConsumed)) {
                    event.offsetLocation(0f, scrollConsumed[1].toFloat())
                    nestedOffsetY += scrollConsumed[1]
                    lastY -= scrollConsumed[1]
                }
            }
            MotionEvent.ACTION_DOWN -> {
                result = super.onTouchEvent(event)
                lastY = eventY
                // ViewCompat.SCROLL_AXIS_VERTICAL / 세로 스크롤을 위해 파라미터 설정
                startNestedScroll(SCROLL_AXIS_VERTICAL)

                // Set NestedViewPager PagingEnabled
                // 페이징을 false로 전환
                pagerController?.setPagingEnabled(false)
            }
            // The nested scroll ends here, but paging stays disabled until the next over-scroll.
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                result = super.onTouchEvent(event)
                stopNestedScroll()
            }
        }
        return result
    }

    // NestedScrollTrigger End
    override fun isNestedScrollingEnabled(): Boolean {
        // This and the following overrides pass straight through to NestedScrollingChildHelper,
        // which tracks the parent and enabled state.
        return childHelper.isNestedScrollingEnabled()
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        childHelper.setNestedScrollingEnabled(enabled)
    }

    override fun startNestedScroll(axes: Int): Boolean {
        return childHelper.startNestedScroll(axes)
    }

    override fun stopNestedScroll() {
        childHelper.stopNestedScroll()
    }

    override fun hasNestedScrollingParent(): Boolean {
        return childHelper.hasNestedScrollingParent()
    }

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?
    ): Boolean {
        return childHelper.dispatchNestedScroll(
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            offsetInWindow
        )
    }

    override fun dispatchNestedPreScroll(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?
    ): Boolean {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)
    }

    override fun dispatchNestedFling(
        velocityX: Float,
        velocityY: Float,
        consumed: Boolean
    ): Boolean {
        return childHelper.dispatchNestedFling(velocityX, velocityY, consumed)
    }

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
        return childHelper.dispatchNestedPreFling(velocityX, velocityY)
    }

    // NestedScrolling End

    companion object {
        private val TAG = NestedWebView::class.java.simpleName
    }

    // NestedTrigger
    private var lastY = 0
    private var nestedOffsetY = 0
    /**
     * Reusable output buffers in which index 1 holds the vertical value, so move events allocate
     * no arrays.
     */
    private val scrollOffset: IntArray
    private val scrollConsumed: IntArray

    init {
        this.scrollOffset = IntArray(2)
        scrollConsumed = IntArray(2)

        // The helper must exist before nested scrolling is enabled on the next line, because that
        // setter delegates to it.
        this.childHelper = NestedScrollingChildHelper(this)
        // Nested scrolling is on from construction, so callers do not have to enable it.
        isNestedScrollingEnabled = true
    }
}

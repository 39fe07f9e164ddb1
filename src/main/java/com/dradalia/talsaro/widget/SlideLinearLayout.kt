/*
 * Resizes and slides a head view as an attached list is scrolled, so that a strip the height of
 * the body view moves out of sight on downward scrolling and comes back on upward scrolling.
 * initSlideLayout stores the head, body and list and installs a ScrollSlideListener that wraps any
 * listener the caller passes. At each scroll-state change the listener compares the first visible
 * position with the one seen at the previous change. When the direction flips, it changes the
 * head's layout height by the body's height, requests layout, and posts a 300 ms translationY
 * animation to run after that layout. slideVisible is shared state: setForceSlideVisible sets it,
 * and the show path reads it and then clears it.
 */
package com.dradalia.talsaro.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AbsListView
import android.widget.LinearLayout
import logging.AppLog

/**
 * LinearLayout whose head view slides in and out while the attached AbsListView is scrolled.
 */
class SlideLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {
    private var slideHead: View? = null
    private var slideBody: View? = null
    private var listView: AbsListView? = null
    /**
     * Set true by showSlideBody and cleared by showHead; while true, the show path keeps the
     * head's current height because setForceSlideVisible has already taken the body's height off
     * it.
     */
    private var slideVisible: Boolean = false

    /**
     * Returns false and changes nothing if head, body or list is null. The list's current scroll
     * listener is replaced, so callers must pass it as listener if it should keep receiving
     * callbacks.
     */
    fun initSlideLayout(head: View?, body: View?, list: AbsListView?, listener: AbsListView.OnScrollListener?): Boolean {
        if (head == null || body == null || list == null) return false

        slideHead = head
        slideBody = body
        listView = list

        listView!!.setOnScrollListener(ScrollSlideListener(listener, this))
        return true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The layout must hold exactly one child; any other count throws on every measure pass.
        if (childCount != 1) throw IllegalStateException("SlidLinearLayout must have exactly 1 children!")

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun setForceSlideVisible() {
        if (slideBody == null || slideHead == null) return

        // Acts only when this layout is shorter than the head. The head then loses the body's
        // height (head 300 and body 100 gives 200), and after that layout it animates back to
        // translationY 0.
        if (height < slideHead!!.height) {
            val lp = slideHead!!.layoutParams as LinearLayout.LayoutParams
            lp.width = slideHead!!.width
            lp.height = slideHead!!.height - slideBody!!.height
            slideHead!!.layoutParams = lp
            slideHead!!.requestLayout()
            slideHead!!.post { showSlideBody(slideHead!!, this@SlideLinearLayout) }
        }
    }

    /**
     * isHeadOn starts true, meaning the head is shown, and flips only when a resize actually
     * happens, so repeated events in the same direction do nothing.
     */
    private class ScrollSlideListener(private val listener: AbsListView.OnScrollListener?, private val layout: SlideLinearLayout) : AbsListView.OnScrollListener {
        var mLastFirstVisibleItem: Int = 0
        var isHeadOn = true


        override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {
            if (listener != null) listener.onScrollStateChanged(view, scrollState)

            // The wrapped listener is called before these guards, so it gets every event even when
            // sliding is skipped for a hidden list, an empty adapter or no laid-out children.
            if (layout.slideBody == null || layout.slideHead == null ||
                    layout.listView == null || view == null || !view.isShown || layout.listView!!.count < 1 || layout!!.listView!!.childCount < 1)
                return

            // These are the three states OnScrollListener defines, so only an unknown value takes
            // the else branch.
            when (scrollState) {
                AbsListView.OnScrollListener.SCROLL_STATE_IDLE, AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL, AbsListView.OnScrollListener.SCROLL_STATE_FLING -> {
                }
                else -> return
            }

            // Check if the first item is already reached to top.
            val topRowElement = layout.listView!!.getChildAt(0) ?: return
            // A scrolled top child has a top of 0 or less, so negating it gives the pixels hidden
            // above; 0 means the child sits flush with the top.
            val topRowVerticalPosition = -topRowElement.top

            // Check if the scroll scrolled up or down and direction.

            val currentFirstVisibleItem = view.firstVisiblePosition

            val params: LinearLayout.LayoutParams
            val slide_head = layout.slideHead
            // Shows the head when the top child is flush and the first visible position has not
            // grown since the last state change; for example, last 0, current 0 and top 0 shows
            // it.
            if (topRowVerticalPosition == 0 && currentFirstVisibleItem <= mLastFirstVisibleItem) {
                // Scroll up or first view is displayed
                if (!isHeadOn) {
                    isHeadOn = !isHeadOn // flip
                    params = slide_head!!.layoutParams as LinearLayout.LayoutParams
                    AppLog.info("[devuser]", "out Slide height=" + params.height)
                    params.width = slide_head.width
                    // Head 400 and body 100 gives 300, unless setForceSlideVisible has already
                    // shrunk it.
                    params.height = slide_head.height - if (layout.slideVisible) 0 else layout.slideBody!!.height

                    slide_head.layoutParams = params
                    slide_head.requestLayout()
                    slide_head.post { showHead(layout) }
                }
            } else if (currentFirstVisibleItem > mLastFirstVisibleItem) { // Scroll down.
                if (isHeadOn) {
                    isHeadOn = !isHeadOn // flip
                    params = slide_head!!.layoutParams as LinearLayout.LayoutParams
                    AppLog.info("[devuser]", "in Slide height=" + params.height)
                    params.width = slide_head.width
                    // The head grows by exactly the distance hideHead later moves it up; head 300
                    // and body 100 gives 400.
                    params.height = slide_head.height + layout.slideBody!!.height

                    slide_head.layoutParams = params
                    slide_head.requestLayout()
                    slide_head.post { hideHead(layout) }
                }
            }

            // Updated only on scroll-state changes, not in onScroll, so direction is judged
            // between state changes.
            mLastFirstVisibleItem = currentFirstVisibleItem
        }

        override fun onScroll(view: AbsListView?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
            if (listener != null) listener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount)
        }

        private fun showHead(layout: SlideLinearLayout) {
            if (layout.slideHead != null) {
                layout.slideHead!!.animate()
                        .setDuration(300).translationY(0f)
                // Clearing the flag makes the next show subtract the body height again.
                layout.slideVisible = false
            }
        }

        private fun hideHead(layout: SlideLinearLayout) {
            if (layout.slideBody != null && layout.slideHead != null) {
                layout.slideHead!!.animate()
                        .setDuration(300).translationY(-layout.slideBody!!.height.toFloat())
            }
        }
    }

    /**
     * setForceSlideVisible passes the head here, so it is the head that is animated, and the flag
     * records that it was shrunk.
     */
    private fun showSlideBody(body: View, layout: SlideLinearLayout) {
        body.animate()
                .setDuration(300)
                .translationY(0f)
        layout.slideVisible = true
    }
}

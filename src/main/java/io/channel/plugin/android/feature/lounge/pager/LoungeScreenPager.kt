/*
 * Moves only when code tells it to: it ignores all touch input, so swipes never change pages.
 * Every setCurrentItem call jumps without animation, whatever smoothScroll asks for.
 */
package io.channel.plugin.android.feature.lounge.pager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class LoungeScreenPager(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    init {
        // Keeps up to two pages on each side of the current one alive.
        offscreenPageLimit = 2
    }

    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(item, false)
    }

    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        super.setCurrentItem(item, false)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean  = false

    override fun onTouchEvent(event: MotionEvent): Boolean = false

}

/*
 * Checks that a pager with paging turned off neither intercepts nor consumes a touch, so no swipe
 * can begin.
 */
package com.dradalia.talsaro.widget;

import static org.junit.Assert.assertFalse;

import android.os.SystemClock;
import android.view.MotionEvent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KViewPagerTest {
    @Test
    public void swipesAreIgnoredWhilePagingIsOff() {
        KViewPager pager = new KViewPager(RuntimeEnvironment.getApplication());
        pager.setPagingEnabled(false);
        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN at (10, 10), with equal down and event times, is the first event of
        // any swipe and tests both entry points.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0);
        assertFalse(pager.onInterceptTouchEvent(down));
        assertFalse(pager.onTouchEvent(down));
    }
}

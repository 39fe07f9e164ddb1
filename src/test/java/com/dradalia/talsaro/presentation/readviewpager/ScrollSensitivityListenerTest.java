/*
 * Checks when a drag on a page's list gives the gesture back to the read pager. Each test sets up
 * a pager with one list as its child and a listener built on that list. It feeds the listener a
 * down event and then one scroll. After that it reads what the list last asked its parent, the
 * pager, about intercepting touches. Long, flat drags must end with the pager allowed to
 * intercept. Short or steep drags must leave the gesture with the list.
 */
package com.dradalia.talsaro.presentation.readviewpager;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The read pager's swipe rule: which drags on a page's list let the pager take the gesture. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScrollSensitivityListenerTest {

    /** The pager side: records whether the list last asked it not to intercept. */
    static final class Pager extends FrameLayout {
        /**
         * Boxed so it stays null until the first request arrives; the helper's assertion after
         * onDown ensures it is set before it is unboxed.
         */
        Boolean disallowed;

        Pager(Context context) {
            super(context);
        }

        @Override
        public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            disallowed = disallowIntercept;
        }
    }

    private Pager pager;
    private ScrollSensitivityListener listener;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        pager = new Pager(context);
        RecyclerView list = new RecyclerView(context);
        pager.addView(list);
        listener = new ScrollSensitivityListener(list, 25, 30);
    }

    /**
     * Each call starts a fresh gesture at (100, 100) and moves by (dx, dy). For example, (40, 10)
     * ends at (140, 110). The result is the pager's last disallow flag.
     */
    private boolean disallowedAfterDrag(float dx, float dy) {
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100f, 100f, 0);
        MotionEvent move = MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100f + dx, 100f + dy, 0);
        listener.onDown(down);
        // The down alone must make the list claim the gesture, so any later release comes from the
        // scroll step.
        assertEquals(Boolean.TRUE, pager.disallowed);
        // Scroll distances follow the GestureDetector sign, previous minus current position, so a
        // drag of +dx is passed as -dx.
        listener.onScroll(down, move, -dx, -dy);
        return pager.disallowed;
    }

    @Test
    public void aLongFlatDragReleasesThePager() {
        // Both directions count: 40 to the right and 60 to the left, each with little vertical
        // movement.
        assertEquals(false, disallowedAfterDrag(40f, 10f));
        assertEquals(false, disallowedAfterDrag(-60f, 5f));
    }

    @Test
    public void aShortFlatDragStaysWithTheList() {
        assertEquals(true, disallowedAfterDrag(20f, 2f));
    }

    @Test
    public void aSteepDragStaysWithTheList() {
        // The first drag moves 40 both ways, a 45-degree slope; the second is almost vertical.
        assertEquals(true, disallowedAfterDrag(40f, 40f));
        assertEquals(true, disallowedAfterDrag(5f, 80f));
    }
}

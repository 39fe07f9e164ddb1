/*
 * Bottom sheet behavior that can be frozen. While locked, every overridden touch and nested-scroll
 * hook returns false or returns early without delegating, so the user cannot drag or fling the
 * sheet. Unlocked, each hook defers unchanged to BottomSheetBehavior. setState is not overridden,
 * so code can still move a locked sheet.
 */
package com.dradalia.talsaro.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class LockableBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    /**
     * Every override reads this on each event, so a change applies from the next touch or
     * nested-scroll event.
     */
    private boolean locked = false;

    public LockableBottomSheetBehavior() {
        super();
    }

    /**
     * CoordinatorLayout uses this constructor when the behavior is named in XML layout params.
     */
    public LockableBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        // Returning false leaves touches to the child rather than starting a drag.
        if (locked) {
            return false;
        }
        return super.onInterceptTouchEvent(parent, child, event);
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, V child, View target, float velocityX, float velocityY) {
        if (locked) {
            return false;
        }
        return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dx, int dy, int[] consumed) {
        if (locked) {
            return;
        }
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dx, int dy, int[] consumed, int type) {
        if (locked) {
            return;
        }
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild, View target, int nestedScrollAxes) {
        // Refusing here means CoordinatorLayout does not treat this behavior as accepting that
        // nested scroll.
        if (locked) {
            return false;
        }
        return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild, View target, int axes, int type) {
        if (locked) {
            return false;
        }
        return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target) {
        if (locked) {
            return;
        }
        super.onStopNestedScroll(coordinatorLayout, child, target);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target, int type) {
        if (locked) {
            return;
        }
        super.onStopNestedScroll(coordinatorLayout, child, target, type);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        if (locked) {
            return false;
        }
        return super.onTouchEvent(parent, child, event);
    }

    /**
     * Only flips the flag; no state change or callback follows.
     */
    public void setLocked(boolean locked) {
        this.locked = locked;
    }
}

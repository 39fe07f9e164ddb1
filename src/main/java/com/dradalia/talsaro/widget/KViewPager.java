package com.dradalia.talsaro.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.dradalia.talsaro.PagingEnabledController;

/**
 * The app's ViewPager (main screen, rollbook, archive): paging by swipe can be switched off, as the
 * archive does in edit mode; pages can still be changed by setCurrentItem.
 */
public class KViewPager extends ViewPager implements PagingEnabledController {

    private boolean pagingEnabled = true;

    public KViewPager(Context context) {
        super(context);
    }

    public KViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }

    public boolean isPagingEnabled() {
        return pagingEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return pagingEnabled && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return pagingEnabled && super.onTouchEvent(ev);
    }
}

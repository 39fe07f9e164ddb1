package com.dradalia.talsaro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.dradalia.talsaro.PagingEnabledController;

/**
 * The main screen's tab pager. Swiping between pages can be switched off (for a page that scrolls
 * sideways itself, such as a web view); pages still change through setCurrentItem.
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
        pagingEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return pagingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return pagingEnabled && super.onTouchEvent(ev);
    }
}

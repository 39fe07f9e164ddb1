package com.dradalia.talsaro.widget;

<<<<<<< HEAD
=======
import android.annotation.SuppressLint;
>>>>>>> ui
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.dradalia.talsaro.PagingEnabledController;

/**
<<<<<<< HEAD
 * The main screen's tab pager. Swiping between pages can be switched off (for a page that scrolls
 * sideways itself, such as a web view); pages still change through setCurrentItem.
=======
 * The app's ViewPager (main screen, rollbook, archive): paging by swipe can be switched off, as the
 * archive does in edit mode; pages can still be changed by setCurrentItem.
>>>>>>> ui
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
<<<<<<< HEAD
        pagingEnabled = enabled;
=======
        this.pagingEnabled = enabled;
    }

    public boolean isPagingEnabled() {
        return pagingEnabled;
>>>>>>> ui
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return pagingEnabled && super.onInterceptTouchEvent(ev);
    }

<<<<<<< HEAD
=======
    @SuppressLint("ClickableViewAccessibility")
>>>>>>> ui
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return pagingEnabled && super.onTouchEvent(ev);
    }
}

/*
 * Extends ListView so that a header view can move with a parallax effect while the list scrolls. A
 * ParallaxScrollListener is installed as the list's real scroll listener at construction, and
 * headers added through addParallaxedHeaderView become its effect target. Listeners set later are
 * handed to the helper, which calls them after updating the effect.
 */
package com.dradalia.talsaro.widget.parallax;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class ParallaxListView extends ListView {
    private ParallaxScrollListener parallaxHelper;

    public ParallaxListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initParallax(context, attrs);

    }

    public ParallaxListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initParallax(context, attrs);


    }

    protected void initParallax(Context context, AttributeSet attrs) {
        parallaxHelper = new ParallaxScrollListener(context, attrs, this);

        // This prevents the ListView to overwrite our attached OnScrollListener
        super.setOnScrollListener(parallaxHelper);
    }

    public void addParallaxedHeaderView(View view) {
        super.addHeaderView(view);
        parallaxHelper.onHeaderAdded(view);
    }

    public void addParallaxedHeaderView(View view, Object data, boolean isSelectable) {
        super.addHeaderView(view, data, isSelectable);
        parallaxHelper.onHeaderAddedWithData(view, data, isSelectable);
    }

    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        // Does not call super, so the helper stays installed; a later call replaces the previously
        // forwarded listener.
        parallaxHelper.setScrollListener(listener);
    }
}

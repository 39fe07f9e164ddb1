/*
 * GridView that measures itself with a very large AT_MOST height, so it reports the full height of
 * all its rows rather than only the part that fits. It then writes that measured height into its
 * own layout params. The measure-listener accessors store nothing, and the getter always returns
 * null.
 */
package com.dradalia.talsaro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridView;

/**
 * GridView that expands its height to show all of its items.
 */
public final class ExpandableHeightGridView extends GridView {

    public ExpandableHeightGridView(Context context) {
        super(context);
    }

    public ExpandableHeightGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableHeightGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Ignores its argument. setMeasureListener does the same, and getMeasureListener always
     * returns null.
     */
    public final void setOnMeasureListener(MeasureListener measureListener) {}

    public final MeasureListener getMeasureListener() {
        return null;
    }

    public final void setMeasureListener(MeasureListener measureListener) {}

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The incoming height spec is discarded. A large AT_MOST size lets the grid measure every
        // row rather than being capped by the parent.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(536870911, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ViewGroup.LayoutParams params = this.getLayoutParams();
        // Layout params must already be set, as they are once the view has a parent; null params
        // throw NullPointerException here.
        params.height = this.getMeasuredHeight();
    }

    /**
     * Interface definition for a callback to be invoked when onMeasure of {@link ExpandableHeightGridView}.
     *
     */
    public interface MeasureListener {
    }
}

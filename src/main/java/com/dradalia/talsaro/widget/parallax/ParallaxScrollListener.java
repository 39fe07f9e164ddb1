/*
 * Moves a target view on every scroll event by a fraction of how far the list's first visible
 * child has scrolled above the top, optionally fading it, and then forwards the event to any
 * listener the list handed over. In linear mode the target is the view of the last header added,
 * and nothing happens until one exists. In circular mode the target follows whichever view is
 * first on screen, and a replaced target is reset first. The factors come from the ParallaxScroll
 * attributes read in init.
 */
package com.dradalia.talsaro.widget.parallax;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ListView;

import com.dradalia.talsaro.StyleableIds;

public class ParallaxScrollListener implements OnScrollListener {
    /**
     * These defaults match the ones in init; an alphaFactor of -1 switches fading off.
     */
    private float parallaxFactor = 1.9f;
    private float alphaFactor = -1.0f;
    private boolean circularParallax;
    private ParallaxEffect effect;
    private ListView listView;
    private OnScrollListener scrollListener = null;

    protected ParallaxScrollListener(Context context, AttributeSet attrs, ListView listView) {
        init(context, attrs, listView);
    }

    private void applyCircularParallax() {
        if (listView.getChildCount() > 0) {
            View child = listView.getChildAt(0);

            // Calculate with the current views top, the view's parallax offset
            int offset = -child.getTop();

            // Only apply parallax for a non-negative offset
            if (offset >= 0) {
                ensureEffect();

                applyOffset(offset);
            }
        }
    }

    private void ensureEffect() {
        // make sure we have an effect or that our view item has changed
        if (effect == null || !effect.isTargetView(listView.getChildAt(0))) {
            // make sure we reuse the effect if possible
            if (effect != null) {
                // Reset the former effect
                resetEffect();

                // Reuse the effect for the new first item
                effect.setView(listView.getChildAt(0));
            } else {
                // Create a new view effect to use on our first list item
                effect = new ViewParallaxEffect(listView.getChildAt(0));
            }
        }
    }

    private void applyLinearParallax() {
        // Needs an effect created for a parallaxed header; the offset is still measured on
        // whichever child is first on screen, which may no longer be that header.
        if (effect != null && listView.getChildCount() > 0) {
            View child = listView.getChildAt(0);
            // Calculate with the current views top, the view's parallax offset
            int offset = -child.getTop();

            // Only apply parallax for a non-negative offset
            if (offset >= 0) {
                applyOffset(offset);
            }
        }
    }

    private void resetEffect() {
        // Stop all effects immediately
        effect.setOffset(0);
        // Alpha is reset only when fading is on, matching applyOffset.
        if (alphaFactor != -1.0f) {
            effect.setAlpha(1.0f);
        }
        effect.applyAnimations();
    }

    private void applyOffset(int offset) {
        // The translation is the scroll distance divided by parallaxFactor: a first child with its
        // top at -38 gives offset 38 and, with factor 1.9, a shift of 20 pixels.
        effect.setOffset((offset / parallaxFactor));
        if (alphaFactor != -1.0f) {
            float alpha = 1.0f;
            // Alpha falls with distance as 100 / (offset × alphaFactor): offset 200 with factor 1
            // gives 0.5. Offset 0 keeps alpha at 1 instead of dividing by zero, and offsets below
            // 100 / alphaFactor give values above 1.
            if (offset > 0) {
                alpha = 100.0f / (offset * alphaFactor);
            }
            effect.setAlpha(alpha);
        }
        effect.applyAnimations();
    }

    protected void onHeaderAdded(View view) {
        createEffect(view);
    }

    protected void onHeaderAddedWithData(View view, Object data, boolean isSelectable) {
        createEffect(view);
    }

    protected void createEffect(View view) {
        // Replaces any earlier effect, so only the last header added is moved; an earlier header
        // keeps whatever offset it had.
        effect = new ViewParallaxEffect(view);
    }

    protected void init(Context context, AttributeSet attrs, ListView listView) {
        this.listView = listView;

        // recycle sits in finally so the array is released even if reading a value throws.
        TypedArray setTypeArray = context.obtainStyledAttributes(attrs, StyleableIds.ParallaxScroll);
        try {
            parallaxFactor = setTypeArray.getFloat(StyleableIds.ParallaxScroll_parallax_factor, 1.9f);
            alphaFactor = setTypeArray.getFloat(StyleableIds.ParallaxScroll_alpha_factor, -1.0f);
            circularParallax = setTypeArray.getBoolean(StyleableIds.ParallaxScroll_circular_parallax, false);
        } finally {
            setTypeArray.recycle();
        }
    }

    protected void updateParallax() {
        if (circularParallax) {
            applyCircularParallax();
        } else {
            applyLinearParallax();
        }
    }

    protected void setScrollListener(OnScrollListener listener) {
        scrollListener = listener;
    }

    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The effect is updated before the forwarded listener runs, so that listener sees the view
        // already moved.
        updateParallax();

        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }

    }

    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    protected class ViewParallaxEffect extends ParallaxEffect {
        public ViewParallaxEffect(View view) {
            super(view);
        }
    }
}

/*
 * FrameLayout that hides and shows itself from the scroll deltas passed to onScrolled. A positive
 * dy slides it down by its own height over 400 ms, and a zero or negative dy slides it back to
 * offset 0. Each direction has its own timestamp and animates at most once per second. Disabling
 * it also sets it to GONE, and setForceVisible brings it back into view when it is offset
 * downward.
 */
package com.dradalia.talsaro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import logging.AppLog;

/**
 * Layout that slides out of view when the list scrolls down
 * and slides back in when it scrolls up.
 */
public class BannerScrollLayout extends FrameLayout {

    int scrollIndex;
    /**
     * Both timestamps start at construction time, so neither direction can animate during the
     * first second after the view is created.
     */
    private long lastScrollUpTime = System.currentTimeMillis();
    private long lastScrollDownTime = System.currentTimeMillis();

    public BannerScrollLayout(Context context) {
        super(context);
        scrollIndex = 0;
    }

    public BannerScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scrollIndex = 0;
    }

    public BannerScrollLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scrollIndex = 0;
    }

    /**
     * Takes only the vertical delta into account; recyclerView and dx are not read.
     */
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        long currentScrollDown = System.currentTimeMillis();
        long currentScrollUp = System.currentTimeMillis();

        // Strictly greater than 1000 ms. With lastScrollDownTime at 5000, a down delta at 5800 or
        // at 6000 is ignored, while one at 6100 animates and stores 6100.
        if (dy > 0 && currentScrollDown - lastScrollDownTime > 1000) {	// scroll down
            AppLog.v("BannerFrameLayout", "scroll down");
            // Translating by the current height moves the layout fully below its laid-out
            // position.
            animate().setDuration(400).translationY(getHeight()).start();
            lastScrollDownTime = currentScrollDown;
        } else if (dy <= 0 && currentScrollUp - lastScrollUpTime > 1000) {
            AppLog.v("BannerFrameLayout", "scroll up");
            animate().setDuration(400).translationY(0).start();
            lastScrollUpTime = currentScrollUp;
        }
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        super.setEnabled(isEnabled);
        // GONE, not INVISIBLE, so a disabled layout also gives up its space in the parent.
        setVisibility(isEnabled ? VISIBLE : GONE);
    }

    /**
     * Slides the layout back into view if it is currently moved out.
     */
    public void setForceVisible() {
        // Only a positive offset, as left by the downward slide, is undone; at 0 or a negative
        // offset nothing happens.
        if (getTranslationY() > 0) {
            animate().setDuration(400).translationY(0).start();
        }
    }
}

package com.dradalia.talsaro.widget;

/**
 * Registration hooks for {@link ImageViewTouchViewPager.OnPageSelectedListener}; both do nothing.
 *
 * @see ImageViewTouchViewPager
 */
public abstract class PageListenerRegistry {
    /**
     * Does nothing; the listener is neither stored nor called.
     */
    public static void addListener(ImageViewTouchViewPager.OnPageSelectedListener listener) {
    }

    public static void removeListener(ImageViewTouchViewPager.OnPageSelectedListener listener) {
    }
}

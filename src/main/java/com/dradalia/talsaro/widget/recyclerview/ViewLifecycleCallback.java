/*
 * Hooks for a view's attach, detach and recycle events.
 */
package com.dradalia.talsaro.widget.recyclerview;

public interface ViewLifecycleCallback {

    public void onViewAttachedToWindow();

    public void onViewDetachedFromWindow();

    public void onViewRecycled();
}

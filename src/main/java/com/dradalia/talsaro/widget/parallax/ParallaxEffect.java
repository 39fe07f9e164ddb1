/*
 * Holds a weak reference to one view and applies scroll-driven changes to it: setOffset and
 * setAlpha write translationY and alpha directly, and applyAnimations plays any queued animations
 * together. Because the reference is weak, the effect does not keep the view alive, and every
 * method checks for a cleared reference before touching it. setView retargets the same effect to
 * another view.
 */
package com.dradalia.talsaro.widget.parallax;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ParallaxEffect {
    protected int flags = 0;
    protected WeakReference viewRef;

    protected List animations = new ArrayList();

    public ParallaxEffect(View view) {
        viewRef = new WeakReference(view);
    }

    protected synchronized void applyAnimations() {
        View view = (View) viewRef.get();
        if (view == null) return;
        // Zero duration with fillAfter applies the combined animations instantly and keeps their
        // end state; the queue is cleared afterwards so each animation runs once.
        AnimationSet set = new AnimationSet(true);
        Iterator iterator = animations.iterator();
        while (iterator.hasNext()) {
            Animation animation = (Animation) iterator.next();
            if (animation != null) {
                set.addAnimation(animation);
            }
        }
        set.setDuration(0);
        set.setFillAfter(true);
        view.setAnimation(set);
        set.start();
        animations.clear();
    }

    public boolean isTargetView(View view) {
        // Compares the current target with equals; returns false when either side is null or the
        // reference has been cleared.
        if(view != null && viewRef != null && viewRef.get() != null && ((View) viewRef.get()).equals(view))
            return true;
        return false;
    }

    public void setAlpha(float alpha) {
        View view = (View) viewRef.get();
        if (view != null) {
            view.setAlpha(alpha);
        }
    }

    public void setOffset(float yOffset) {
        View view = (View) viewRef.get();
        if (view != null) {
            view.setTranslationY(yOffset);
        }
    }

    public void setView(View view) {
        viewRef = new WeakReference(view);
    }
}

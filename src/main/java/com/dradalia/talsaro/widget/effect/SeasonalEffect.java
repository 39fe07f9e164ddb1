/*
 * Adds a full-size overlay to the parent as soon as it is built. A repeating 8-second linear
 * animator then moves a shared progress value from 0 to 1. On each frame the overlay redraws 24
 * particles, and each particle's height wraps around at the bottom. animation(true) starts the
 * animator once, animation(false) cancels it, and release() stops it and detaches the overlay.
 */
package com.dradalia.talsaro.widget.effect;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import java.util.Random;

/**
 * A seasonal overlay over a screen's root layout: round particles of one colour fall from top to
 * bottom while the animation runs. release() stops it and takes the overlay off the layout.
 */
public abstract class SeasonalEffect {
    private static final int COUNT = 24;

    private final ViewGroup parent;
    private final ParticleView view;
    private ValueAnimator animator;

    protected SeasonalEffect(Activity activity, ViewGroup parent, int color, float radiusDp) {
        this.parent = parent;
        // Converts the radius from dp to pixels here, so a 4dp radius at density 3.0 is drawn as
        // 12px circles.
        this.view = new ParticleView(activity, color, radiusDp * activity.getResources().getDisplayMetrics().density);
        parent.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Starts (true) or stops (false) the falling particles. */
    public void animation(boolean start) {
        if (!start) {
            if (animator != null) {
                animator.cancel();
                animator = null;
            }
            return;
        }
        // A second start call while the animator runs is ignored, so animators never stack or
        // speed up the fall.
        if (animator != null) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(8000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            view.progress = (float) a.getAnimatedValue();
            view.invalidate();
        });
        animator.start();
    }

    public void release() {
        animation(false);
        parent.removeView(view);
    }

    private static class ParticleView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float radius;
        /**
         * Both arrays hold fractions in [0,1): xs is a share of the width and offsets is a phase
         * within the fall cycle. They are fixed at construction, so each particle keeps its
         * column.
         */
        private final float[] xs = new float[COUNT];
        private final float[] offsets = new float[COUNT];
        float progress;

        ParticleView(Context context, int color, float radius) {
            super(context);
            this.radius = radius;
            paint.setColor(color);
            Random random = new Random();
            for (int i = 0; i < COUNT; i++) {
                xs[i] = random.nextFloat();
                offsets[i] = random.nextFloat();
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int w = getWidth();
            int h = getHeight();
            for (int i = 0; i < COUNT; i++) {
                // Wraps offset plus progress into [0,1) and scales it by the height. For example,
                // offset 0.9 at progress 0.3 gives 0.2, so that particle is back near the top, at
                // 20% of the height.
                float y = ((offsets[i] + progress) % 1f) * h;
                canvas.drawCircle(xs[i] * w, y, radius, paint);
            }
        }
    }
}

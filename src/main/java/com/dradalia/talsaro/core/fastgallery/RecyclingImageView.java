package com.dradalia.talsaro.core.fastgallery;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RecyclingImageView extends AppCompatImageView {

    /**
     * Recurses into every layer of a LayerDrawable, so nested DisplayAwareDrawable instances also
     * get the flag. Null and other drawable types are ignored.
     */
    private static void applyDisplayState(Drawable drawable, boolean isDisplayed) {
        if (drawable instanceof DisplayAwareDrawable) {
            ((DisplayAwareDrawable)drawable).setIsDisplayed(isDisplayed);
        } else if (drawable instanceof LayerDrawable) {
            LayerDrawable layer = (LayerDrawable)drawable;
            for (int i = 0, z = layer.getNumberOfLayers(); i < z; i++) {
                applyDisplayState(layer.getDrawable(i), isDisplayed);
            }
        }
    }

    /**
     * Clearing through setImageDrawable(null) tells the current drawable it is no longer displayed
     * before the view leaves the window.
     */
    @Override
    protected void onDetachedFromWindow() {
        // This has been detached from Window, so clear the drawable
        setImageDrawable(null);

        super.onDetachedFromWindow();
    }

    /**
     * The height spec is ignored, so the view is always square at whatever width it is offered.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);

        // Set height to width
        setMeasuredDimension(w, w);
    }

    /**
     * The previous drawable must be read before super replaces it. The new drawable is flagged
     * first and the old one second.
     */
    @Override
    public void setImageDrawable(Drawable newDrawable) {
        // Keep hold of previous Drawable
        final Drawable previousDrawable = getDrawable();

        // Call super to set new Drawable
        super.setImageDrawable(newDrawable);

        // Signal the newly attached Drawable that it is now being displayed
        applyDisplayState(newDrawable, true);

        // Signal the previous Drawable that it is no longer being displayed
        applyDisplayState(previousDrawable, false);
    }

    public RecyclingImageView(Context context) {
        super(context);
    }
    public RecyclingImageView(
            Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

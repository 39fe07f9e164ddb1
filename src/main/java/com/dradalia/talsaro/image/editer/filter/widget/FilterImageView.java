/*
 * Image view that shows bitmaps with slightly rounded corners by wrapping each non-null bitmap in
 * a RoundedBitmapDrawable before display.
 */
package com.dradalia.talsaro.image.editer.filter.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

public class FilterImageView extends AppCompatImageView {

    public FilterImageView(Context context) {
        super(context);
    }

    public FilterImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FilterImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        // A null bitmap goes straight to the superclass, which clears the image, since there is
        // nothing to wrap.
        if (bitmap == null) {
            super.setImageBitmap(bitmap);
            return;
        }
        RoundedBitmapDrawable roundedDrawable =
                RoundedBitmapDrawableFactory.create(getResources(), bitmap);
        // The radius is a fixed 2 pixels and is not scaled by screen density.
        roundedDrawable.setCornerRadius(2.0f);
        setImageDrawable(roundedDrawable);
    }

}

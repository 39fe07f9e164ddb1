/*
 * A frame layout whose height follows the width constraint from its parent, which keeps it square.
 * The three constructors pass through to ContentFrameLayout for creation from code and from XML.
 */
package com.dradalia.talsaro.image;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.ContentFrameLayout;

public class SquareFrameLayout extends ContentFrameLayout {
    public SquareFrameLayout(Context context) {
        super(context);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // The width spec is used for both dimensions so the view stays square.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: with an exact width spec of 300px, the layout and its children are measured
        // against a 300px height, whatever heightMeasureSpec asked for.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}

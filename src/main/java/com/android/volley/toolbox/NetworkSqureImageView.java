/*
 * Measures the view as a square whose side is the offered width, ignoring the height spec; the
 * drawable's width is consulted but cannot shrink the result.
 */
package com.android.volley.toolbox;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/**
 * 가로 사이즈를 기준으로 가로 세로 사이즈 조절 (정사각형 뷰)
 */
public class NetworkSqureImageView extends NetworkImageView {

    private boolean doubleSize = false;

    public NetworkSqureImageView(Context context) {
        super(context);
    }

    public NetworkSqureImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NetworkSqureImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Returns the offered size, or for a drawable of non-negative intrinsic width, the smaller of
     * twice that width and the offered size, so the result never exceeds the offered size.
     */
    private int resolveSize(int measureWidth) {
        Drawable mDrawable = getDrawable();

        if (mDrawable == null) {
            return MeasureSpec.getSize(measureWidth);
        }

        int mImageWidth = mDrawable.getIntrinsicWidth();

        if (mImageWidth < 0) {
            return MeasureSpec.getSize(measureWidth);
        }

        return Math.min(mImageWidth * 2, MeasureSpec.getSize(measureWidth) );
    }


    public void setDoubleSizeImageView(boolean doubleSize) {
        this.doubleSize = doubleSize;
        return;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = 0;

        // Because resolveSize never exceeds the offered size, both branches yield the offered
        // size; with 1080 offered and a 400-wide drawable, resolveSize gives 800 and the view
        // still measures 1080 by 1080.
        if(resolveSize(widthMeasureSpec) >= MeasureSpec.getSize(widthMeasureSpec)) {
            widthSize = resolveSize(widthMeasureSpec) ;
        } else {
            widthSize = MeasureSpec.getSize(widthMeasureSpec);
        }
        setMeasuredDimension(widthSize, widthSize);
    }
}

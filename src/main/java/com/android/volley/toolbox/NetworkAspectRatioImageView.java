/*
 * Sizes an image view from its width alone: the height is the offered width times a ratio from the
 * AspectRatioImageView style attributes, which defaults to 1 and so gives a square.
 */
package com.android.volley.toolbox;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.dradalia.talsaro.StyleableIds;

/**
 * 가로 사이즈를 기준으로 가로 세로 사이즈 조절
 */
public class NetworkAspectRatioImageView extends NetworkImageView {
    private float aspectRatio = 1;

    public NetworkAspectRatioImageView(Context context) {
        super(context);
    }

    public NetworkAspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.AspectRatioImageView);
        // Index 0 of the styleable array holds the ratio; if it is missing, the ratio stays 1.
        aspectRatio = a.getFloat(0, 1);
        a.recycle();
    }

    public NetworkAspectRatioImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.AspectRatioImageView, defStyle, 0);
        aspectRatio = a.getFloat(0, 1);
        a.recycle();
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is ignored and super.onMeasure is not called; width 1080 with ratio 0.75
        // measures 1080 by 810 after truncation.
        widthMeasureSpec = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(widthMeasureSpec, (int)(widthMeasureSpec*aspectRatio));
    }
}

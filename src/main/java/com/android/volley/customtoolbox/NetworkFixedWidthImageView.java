/*
 * Lays out loaded images at the full width the parent offers, with the height following the
 * picture; the constructors only pass through to NetworkImageView.
 */
package com.android.volley.customtoolbox;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Measures to the given width and scales the height to the drawable's proportions.
 *
 */
public class NetworkFixedWidthImageView extends NetworkImageView {
	
	public NetworkFixedWidthImageView(Context context) {
		super(context);
	}
	
	
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        Drawable drawable = getDrawable();
        if (drawable == null) {
        	// With no drawable yet, the height is half the width, e.g. 600 gives 300.
        	setMeasuredDimension(width, width/2);
        	return;
        }        
        int iw = drawable.getIntrinsicWidth();
        int ih = drawable.getIntrinsicHeight();
        
        // A zero intrinsic width would divide by zero, so both spec sizes are used unchanged.
        if(iw == 0) {
        	setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.getSize(heightMeasureSpec));
            return;
        }

        // E.g. width 600 with a 300x200 drawable gives 200*600/300 = 400.
        int pictureProportionHeight = ih * width / iw;
        setMeasuredDimension(width, pictureProportionHeight);
    }
	

	public NetworkFixedWidthImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}



	public NetworkFixedWidthImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	
}//end class

/*
 * Measures the view at the offered width and derives the height from the current drawable's aspect
 * ratio.
 */
package com.android.volley.toolbox;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public class NetworkFixedWidthImageView extends NetworkImageView
{
	public NetworkFixedWidthImageView(Context context)
	{
		super(context);
	}

	public NetworkFixedWidthImageView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public NetworkFixedWidthImageView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		int width = MeasureSpec.getSize(widthMeasureSpec);
		Drawable mDrawable = getDrawable();

		// With no drawable yet, the view uses a placeholder height of half the width.
		if(mDrawable == null)
		{
			setMeasuredDimension(width, width/2);
			return;
		}
		
		int mImageWidth = mDrawable.getIntrinsicWidth();
		int mImageHeight = mDrawable.getIntrinsicHeight();

		// A zero intrinsic width would divide by zero, so both offered sizes are used as given.
		if(mImageWidth==0)
		{
			setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
			return;
		}
		
		// Width 1080 and a 400 by 300 drawable give 810; integer division truncates.
		int measuredHeight = width*mImageHeight/mImageWidth;
		setMeasuredDimension(width, measuredHeight);
	}
	
	
}

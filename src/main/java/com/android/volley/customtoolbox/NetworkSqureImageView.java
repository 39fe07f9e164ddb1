/*
 * Measures as a square whose side is the width the parent offers; the constructors only pass
 * through to NetworkImageView.
 */
package com.android.volley.customtoolbox;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class NetworkSqureImageView extends NetworkImageView {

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
	 * Caps the size at twice the drawable's intrinsic width, e.g. spec 600 and intrinsic 200 give
	 * 400. A missing drawable, or one with a negative intrinsic width, uses the spec size.
	 */
	private int squareSize(int width) {
		Drawable d = getDrawable();
		if (d == null) return View.MeasureSpec.getSize(width);

		int origWidth = d.getIntrinsicWidth();

		if (origWidth < 0) return View.MeasureSpec.getSize(width);

		return Math.min(origWidth * 2, View.MeasureSpec.getSize(width));
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// squareSize never exceeds the spec size, so when it is smaller the spec size is chosen,
		// and when they are equal the value is the same: the side is the spec's width.
		final int measuredSize = (squareSize(widthMeasureSpec) >= View.MeasureSpec.getSize(widthMeasureSpec)) ? squareSize(widthMeasureSpec) : View.MeasureSpec.getSize(widthMeasureSpec);
		setMeasuredDimension(measuredSize, measuredSize);
	}

	// Square views do not use double sizing.
	public void setDoubleSizeImageView(boolean doubleSizeImageView) {
	}
}

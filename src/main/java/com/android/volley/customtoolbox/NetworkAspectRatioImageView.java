package com.android.volley.customtoolbox;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.dradalia.talsaro.StyleableIds;

/**
 * Custom NetworkImageView to be able to keep image aspect ratio. The height is the measured
 * width times the aspect ratio. By default it is <b>1.0f</b>, but it can be modified via the
 * AspectRatioImageView XML attributes.
 *
 */
public class NetworkAspectRatioImageView extends NetworkImageView {
	private float aspectRatio = 1f;

	public NetworkAspectRatioImageView(Context context) {
		super(context);
	}


	public NetworkAspectRatioImageView(Context context, AttributeSet attrs) {
		super(context, attrs);

		TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.AspectRatioImageView);
		// Index 0 is the first AspectRatioImageView attribute. Without it the ratio stays 1, so
		// the view is square.
		aspectRatio = a.getFloat(0, 1f);
		a.recycle();
	}

	public NetworkAspectRatioImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.AspectRatioImageView, defStyle, 0);
		aspectRatio = a.getFloat(0, 1f);
		a.recycle();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The height spec is ignored. Height is width times aspectRatio, truncated: width 300 with
		// ratio 0.75 gives 225.
		int width = View.MeasureSpec.getSize(widthMeasureSpec);

		float heightF = width * aspectRatio;
		int height = (int) heightF;

		setMeasuredDimension(width, height);
	}
}

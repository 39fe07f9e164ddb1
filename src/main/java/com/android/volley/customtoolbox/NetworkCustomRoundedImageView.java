/*
 * Adds no behaviour of its own: each constructor passes straight to NetworkImageView, so it loads,
 * tracks and resets images as that class does.
 */
package com.android.volley.customtoolbox;

import android.content.Context;
import android.util.AttributeSet;

public class NetworkCustomRoundedImageView extends NetworkImageView {
	

	public NetworkCustomRoundedImageView(Context context) {
		super(context);
	}



	public NetworkCustomRoundedImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}


	public NetworkCustomRoundedImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);	
	}
	
	
}//end class

/*
 * Adds no behavior of its own: each constructor passes straight through, so loading, URL tracking
 * and reset all come from the network image view.
 */
package com.android.volley.toolbox;

import android.content.Context;
import android.util.AttributeSet;

public class NetworkCustomRoundedImageView extends NetworkImageView
{
	public NetworkCustomRoundedImageView(Context context)
	{
		super(context);
	}

	public NetworkCustomRoundedImageView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public NetworkCustomRoundedImageView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}
}

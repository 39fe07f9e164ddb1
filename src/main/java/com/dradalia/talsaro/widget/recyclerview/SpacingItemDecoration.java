/*
 * Gives every item the same fixed offsets on all four sides, in the pixel values passed to the
 * constructor.
 */
package com.dradalia.talsaro.widget.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

	private int top;
	private int bottom;
	private int left;
	private int right;

	public SpacingItemDecoration(int top, int bottom, int left, int right) {

		super();
		this.top = top;
		this.bottom = bottom;
		this.left = left;
		this.right = right;
	}

	@Override

	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

		// The four assignments below overwrite whatever the superclass set, so only the
		// constructor values apply.
		super.getItemOffsets(outRect, view, parent, state);
		outRect.top = top;
		outRect.bottom = bottom;
		outRect.left = left;
		outRect.right = right;
	}
}

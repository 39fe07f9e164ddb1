/*
 * Turns raw RecyclerView touch events into item click and long-press callbacks. Every intercepted
 * event is fed to a GestureDetector. A single tap that passes the optional height limit makes
 * onInterceptTouchEvent look up the child under the touch and report its layout position. A long
 * press is reported from the detector's own callback instead.
 */
package com.dradalia.talsaro.widget.recyclerview;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import logging.AppLog;

/**
 * <pre>
 * 리사이클러 뷰에 간단한 클릭과 롱클릭을 구현한 클래스
 * </pre>
 */

public class ItemClickListener implements RecyclerView.OnItemTouchListener {

	// Listener Callback
	public interface ItemClickCallback {

		public void onItemClick(RecyclerView v, View view, int position);

		public void onItemLongClick(RecyclerView v, View view, int position, MotionEvent event);
	}

	private GestureDetector gestureDetector;

	/**
	 * Only taps whose y is less than this many pixels count as clicks, and zero or less disables
	 * the limit. Example: with 120, a tap at y=80 clicks and one at y=150 is ignored.
	 */
	private int clickAvailableHeight;
	private ItemClickCallback listener;
	private RecyclerView recyclerView;

	public ItemClickListener(Context context, final RecyclerView recyclerView, final ItemClickCallback listener) {

		this.recyclerView = recyclerView;
		this.listener = listener;
		this.gestureDetector = new GestureDetector(context,

		new GestureDetector.SimpleOnGestureListener() {

			@Override

			public void onLongPress(MotionEvent event) {

				if (recyclerView != null && listener != null) { // 롱클릭이 됐을 때
					View container = recyclerView.findChildViewUnder(event.getX(), event.getY()); // 이벤트가 일어난 뷰를 찾는다.
					int pos = container != null ? recyclerView.getChildLayoutPosition(container) : -1; // 해당 뷰의 포지션을 파악한다. -1이면 벗어난것.
					listener.onItemLongClick(recyclerView, container, pos, event); // 리스너를 불러온다.
				}
			}

			@Override

			public boolean onSingleTapUp(MotionEvent e) {

				AppLog.info("RecyclerItemClickListener", "show onSingleTapup");
				// Returning true here is what makes gestureDetector.onTouchEvent report the
				// finished tap to onInterceptTouchEvent.
				return clickAvailableHeight <= 0 || clickAvailableHeight > e.getY();
			}
		});
	}

	@Override

	public boolean onInterceptTouchEvent(RecyclerView v, MotionEvent event) {

		// After a long press the detector does not report a tap on release, so one gesture never
		// fires both callbacks.
		if (listener != null && gestureDetector.onTouchEvent(event)) { // 클릭됐을 때
			View container = v.findChildViewUnder(event.getX(), event.getY()); // 이벤트가 일어난 뷰를 찾는다.
			int pos = container != null ? v.getChildLayoutPosition(container) : -1; // 해당 뷰의 포지션을 파악한다. -1이면 벗어난것.
			listener.onItemClick(v, container, pos); // 리스너를 불러온다.
			return true;
		}
		return false;
	}

	@Override

	public void onTouchEvent(RecyclerView view, MotionEvent event) {}

	@Override

	public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {}

	public void setClickAvailableHeight(int clickAvailableHeight) {

		this.clickAvailableHeight = clickAvailableHeight;
	}
}

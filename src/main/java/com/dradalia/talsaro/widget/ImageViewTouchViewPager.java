package com.dradalia.talsaro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

import logging.AppLog;

import swipe.SwipeOutDetector;

public class ImageViewTouchViewPager extends ViewPager {
	/** Prototype of pager index
	 *  using the {@link ImageViewTouchViewPager#findViewWithTag(Object)} */
	public static final String VIEW_PAGER_OBJECT_TAG = "image#";

	/**
	 * Listener to notify when the current page changes or
	 * on swipe left of ImageViewTouch image,
	 * and also on swipe right of ImageViewTouch image.
	 */
	public interface OnPageSelectedListener {
		void onPageSelected(int position);

		void onSwipeOutAtEnd();

		void onSwipeOutAtStart();
	}

	private OnPageSelectedListener pageListener;

	private int currentPosition;
	/**
	 * Swipe-out detection with 55 as its threshold; reports swipes past the first or last page.
	 */
	private final SwipeOutDetector swipeListener = new SwipeOutDetector(55) {

		@Override
		public int getCount() {
			int count = 0;
			PagerAdapter adapter = ImageViewTouchViewPager.this.getAdapter();
			// With no adapter, the count is 0.
			if (adapter != null) {
				count = adapter.getCount();
			}
			return count;
		}

		@Override
		public int getCurrentItem() {
			return ImageViewTouchViewPager.this.getCurrentItem();
		}

		@Override
		public void onSwipeOutAtEnd() {
			if (pageListener != null) {
				pageListener.onSwipeOutAtEnd();
			}
		}

		@Override
		public void onSwipeOutAtStart() {
			if (pageListener != null) {
				pageListener.onSwipeOutAtStart();
			}
		}
	};

	/**
	 * Constructs with a given {@link Context} object
	 *
	 * @param context  The Context the view is running in.
	 */
	public ImageViewTouchViewPager(Context context) {
		super(context);
		initialize();
	}

	/**
	 * Constructs with a given {@link Context} and {@link AttributeSet} object
	 *
	 * @param context  The Context the view is running in.
	 * @param attrs   The attributes of the XML tag that is inflating the view.
	 */
	public ImageViewTouchViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize();
	}

	private void initialize() {
		// Read here, so before any adapter is set this is the pager's initial item.
		currentPosition = getCurrentItem();
		addOnPageChangeListener(new SimpleOnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int state) {
				// Acts only once a page change has settled into motion, and only when the page
				// index changes.
				if (state == SCROLL_STATE_SETTLING) {
					if (currentPosition != getCurrentItem()) {
						try {
							// Zooms the page being moved to back to 1 over 300 ms. A tagged child
							// that is not an ImageViewTouch throws ClassCastException, and then
							// currentPosition is not updated.
							ImageViewTouch image = ImageViewTouchViewPager.this.findViewWithTag(VIEW_PAGER_OBJECT_TAG + getCurrentItem());
							if (image != null) image.zoomTo(1, 300);
							currentPosition = getCurrentItem();
						} catch (ClassCastException e) {
							String message = "This view pager should have only ImageViewTouch as a children.";
							AppLog.e("ImageViewTouchViewPager", message, e);
						}
					}
				}
			}

			@Override
			public void onPageSelected(int position) {
				if (pageListener != null) {
					pageListener.onPageSelected(position);
				}
			}
		});
	}

	/**
	 * Called if the container make scrolling action based on this view.
	 *
	 * @param v			The view to test for horizontal scrollability
	 * @param checkV	Flag indicating if v should be checked as a ViewGroup for scrollable children
	 * @param dx 		Delta scrolled in pixels. Positive numbers mean that the content is going right, negative means the content is going left.
	 * @param x			X coordinate of the active touch point
	 * @param y			Y coordinate of the active touch point
	 */
	@Override
	protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
		if (v instanceof ImageViewTouch) {
			// Lets a zoomed image consume the horizontal drag before the pager changes page.
			return ((ImageViewTouch) v).canScroll(dx);
		}
		return super.canScroll(v, checkV, dx, x, y);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// The swipe handler sees every event first; the return value still comes from ViewPager.
		swipeListener.onInterceptTouchEvent(ev);
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		swipeListener.onTouchEvent(ev);
		return super.onTouchEvent(ev);
	}

	/**
	 * Set the listener that will receive notifications when the current page changes.
	 *
	 * @param listener Listener to set
	 * @see ImageViewTouchViewPager.OnPageSelectedListener
	 */
	public void setOnPageSelectedListener(OnPageSelectedListener listener) {
		// Pass null to stop notifications.
		pageListener = listener;
	}
}

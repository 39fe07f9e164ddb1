/*
 * Shows, hides and animates the report screen's bottom sheet and its floating icon for
 * ReportWriteActivity. initialize must run first: it binds the views, replaces the placeholder
 * behavior with the one attached to layoutBottomSheet, and installs a callback that dims the
 * background while dragging and swaps the arrow image. onGlobalLayout is fed keyboard heights and
 * swaps the sheet for the floating icon while the keyboard is open and not expanded, then back
 * when it closes. setBottomSheetBehaviorHeight sizes the sheet to its content, and
 * showSpringAnimation plays a short upward bounce.
 */
package com.dradalia.talsaro.report;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.util.DisplayUtil;

public class BottomSheetController {

	@BindView(R.id.layoutRoot)
	public CoordinatorLayout layoutRoot;

	@BindView(R.id.btnBottomSheetIcon)
	public ConstraintLayout btnBottomSheetIcon;

	@BindView(R.id.layoutBottomSheet)
	public CoordinatorLayout layoutBottomSheet;

	@BindView(R.id.imgBottomSheetArrow)
	public ImageView imgBottomSheetArrow;

	@BindView(R.id.backgroundForDetailFragment)
	public View backgroundForDetailFragment;

	@BindView(R.id.scrollView)
	public NestedScrollView scrollView;

	private ReportWriteActivity activity;

	/**
	 * Starts as a detached behavior so state queries have an object before initialize; initialize
	 * swaps in the behavior attached to layoutBottomSheet.
	 */
	private BottomSheetBehavior sheetBehavior;

	/**
	 * Set when the keyboard is reported open but keyboardHeight is below 1; the next hide then
	 * waits 200 ms instead of 0, and the hide runnable clears it again.
	 */
	private boolean hidePending;
	/**
	 * Last value given to applyIconState; the initial 0 equals View.VISIBLE, so the sheet counts
	 * as shown and the first keyboard opening can hide it.
	 */
	private int iconState;

	public BottomSheetController() {
		sheetBehavior = new BottomSheetBehavior();
		iconState = 0;
	}

	private void applyIconState(int state) {
		// Stored before the posted work runs so repeated onGlobalLayout calls with the same
		// keyboard state see the new value and do not post the change twice.
		iconState = state;
		if (state == View.GONE) {
			// new Handler() uses the calling thread's looper, so this must be called on the main
			// thread like the view calls it posts.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					Animation animSlideDown = AnimationUtils.loadAnimation(activity, R.anim.slide_down);
					animSlideDown
							.setInterpolator(activity, android.R.interpolator.accelerate_decelerate);
					layoutBottomSheet.startAnimation(animSlideDown);
					layoutBottomSheet.setVisibility(View.GONE);

					btnBottomSheetIcon.setVisibility(View.VISIBLE);
					Animation scaleIn = AnimationUtils.loadAnimation(activity, R.anim.zoom_in);
					btnBottomSheetIcon.startAnimation(scaleIn);

					hidePending = false;
				}
			}, hidePending ? 200 : 0);
		} else {
			// Any value other than GONE takes this branch: the sheet becomes visible and slides up
			// while the floating icon is hidden.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					Animation animSlideUp = AnimationUtils.loadAnimation(activity, R.anim.slide_up);
					animSlideUp.setInterpolator(activity, android.R.interpolator.accelerate_decelerate);
					layoutBottomSheet.setVisibility(View.VISIBLE);
					layoutBottomSheet.startAnimation(animSlideUp);
					btnBottomSheetIcon.setVisibility(View.GONE);
				}
			}, 0);
		}
	}

	public void initialize(ReportWriteActivity activity) {
		this.activity = activity;
		ButterKnife.bind(this, this.activity);

		layoutBottomSheet.setVisibility(View.VISIBLE);

		sheetBehavior = BottomSheetBehavior.from(layoutBottomSheet);
		sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
		sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
			@Override
			public void onSlide(@NonNull View view, float slideOffset) {
				// Caps the dim at 0.8 so content behind stays faintly visible; an offset of 0.95
				// while dragging toward expanded still gives alpha 0.8.
				if (slideOffset > 0.8) {
					slideOffset = 0.8f;
				}
				backgroundForDetailFragment.setAlpha(slideOffset);
			}

			@Override
			public void onStateChanged(@NonNull View bottomSheet, int newState) {

				if (newState == BottomSheetBehavior.STATE_EXPANDED) {
					if (scrollView.getScrollY() == 0) {
						scrollView.smoothScrollTo(0, 30);
					}
					// Making the dimmed background clickable while expanded lets a tap on it
					// collapse the sheet through the listener set in ReportDetailManager.
					backgroundForDetailFragment.setClickable(true);
					MyApp.hideSoftKeyboard(activity);
					imgBottomSheetArrow.setImageResource(R.drawable.arrow_top);

					// Logs an analytics event on every transition into the expanded state,
					// including repeated ones.
					activity.reportGaEvent("activityRecord", "click", "report", 0L);
				} else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
					imgBottomSheetArrow.setImageResource(R.drawable.arrow_bottom);
					backgroundForDetailFragment.setClickable(false);
				}
			}
		});
	}

	public boolean isCollapsed() {
		return sheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED;
	}

	public boolean isExpanded() {
		return sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED;
	}

	public boolean isInitiated() {
		return activity != null;
	}

	public void onGlobalLayout(int keyboardHeight) {
		// An expanded sheet is left alone so keyboard changes never hide it mid-use.
		if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
			// nothing
		} else {
			// Keyboard open with the sheet shown hides it, at once when a height is known,
			// otherwise only marking hidePending and waiting for a later call; keyboard closed
			// with the sheet hidden shows it again.
			if (DisplayUtil.isKeyboardShowing(layoutRoot, activity) && iconState == View.VISIBLE) {
				if (keyboardHeight >= 1) {
					applyIconState(View.GONE);
				} else {
					hidePending = true;
				}
			} else if (!DisplayUtil.isKeyboardShowing(layoutRoot, activity) && iconState == View.GONE) {
				applyIconState(View.VISIBLE);
			}
		}
	}

	public void setBottomSheetBehaviorHeight() {
		int bottomSheetHeaderHeight =
				DisplayUtil
						.convertDpToPixels(68, activity);

		sheetBehavior.setPeekHeight(bottomSheetHeaderHeight);
		// Caps the sheet at 90% of the real screen height; on a 2000 px screen the cap is 1800 px.
		int threshold = (int) (DisplayUtil.getRealDeviceHeight() * 0.90);

		// set summary detail list height.
		LinearLayout layoutSummary = layoutBottomSheet.findViewById(R.id.layoutSummary);
		// Unspecified measure specs give the summary's full natural height regardless of the
		// current layout.
		layoutSummary.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		int listHeight = layoutSummary.getMeasuredHeight();

		ViewGroup.LayoutParams param = layoutBottomSheet.getLayoutParams();
		// Example at density 3: header 68 dp is 204 px, a 1200 px list gives 1404 px, and a 1900
		// px list is cut to the 1800 px cap.
		if (listHeight < threshold) {
			param.height = listHeight + bottomSheetHeaderHeight;
		} else {
			param.height = threshold;
		}

		// With a soft navigation bar the height shrinks by 40 dp more, 120 px at density 3.
		if (DisplayUtil.hasSoftNavigationBar(activity)) {
			param.height -= DisplayUtil.convertDpToPixels(40, activity);
		}
		layoutBottomSheet.setLayoutParams(param);
	}

	public void setCollapsed() {
		sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
	}

	public boolean setCollapsedIfExpandedNow() {
		if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
			setCollapsed();
			return true;
		}
		return false;
	}

	public void setExpanded() {
		// Clearing focus from the focused view, such as a text field, and moving it to the sheet
		// happens before expanding.
		if (activity.getCurrentFocus() != null) {
			activity.getCurrentFocus().clearFocus();
		}
		layoutBottomSheet.requestFocus();
		sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
	}

	private void springSheetToOrigin() {
		// Springs the sheet back to its resting offset; damping 0.3 makes it overshoot and bounce
		// before settling.
		SpringAnimation anim = new SpringAnimation(layoutBottomSheet, DynamicAnimation.TRANSLATION_Y, 0f);
		anim.getSpring().setStiffness(400f);
		anim.getSpring().setDampingRatio(.3f);
		anim.start();
	}

	private void springSheetUp() {
		// Lifts the sheet 150 px with critical damping, so it rises without overshoot, then after
		// 400 ms springs it back down.
		SpringAnimation anim = new SpringAnimation(layoutBottomSheet, DynamicAnimation.TRANSLATION_Y, -150f);
		anim.getSpring().setDampingRatio(1f);
		anim.start();
		new Handler().postDelayed(() -> {
			springSheetToOrigin();
		}, 400);
	}

	private void scheduleSpringUp() {
		new Handler().postDelayed(() -> {
			springSheetUp();
		}, 200);
	}

	public void showSpringAnimation() {
		// Posting to the sheet's queue defers the bounce until pending layout work on it has run,
		// then scheduleSpringUp adds another 200 ms.
		layoutBottomSheet.post(() -> {
			scheduleSpringUp();
		});
	}
}

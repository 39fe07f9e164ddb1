/*
 * Decides once per initialize whether the report screen uses a bottom sheet and, if so, owns the
 * detail fragment shown inside it and the BottomSheetController that moves it. initialize checks
 * the model through shouldUseBottomSheet; when it says no, most public methods do nothing or
 * return false. Otherwise it binds views, builds and attaches a ReportDetailFragment from
 * reportOptions and the model, and registers a lifecycle callback that initializes and sizes the
 * controller only after the fragment's activity exists. setReportItemsOptions must therefore be
 * called before initialize for its options to reach the fragment.
 */
package com.dradalia.talsaro.report;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.fragment.ReportDetailFragment;
import com.dradalia.talsaro.presentation.report.ReportBuilderParam;
import com.dradalia.talsaro.presentation.report.detail.ReportDetailFragmentBuilder;
import com.dradalia.talsaro.network.model.report.ReportModel;
import com.dradalia.talsaro.manager.InfoManager;

public class ReportDetailManager implements View.OnClickListener {
	private ReportWriteActivity activity;

	public interface OnDetailFragmentCreatedListener {
		void onDetailFragmentCreated();
	}

	@BindView(R.id.layoutRoot)
	public CoordinatorLayout layoutRoot;

	@BindView(R.id.backgroundForDetailFragment)
	public View backgroundForDetailFragment;

	@BindView(R.id.scrollView)
	public NestedScrollView scrollView;

	@BindView(R.id.layoutBottomSheetTitle)
	public LinearLayout layoutBottomSheetTitle;

	@BindView(R.id.btnBottomSheetIcon)
	public ConstraintLayout btnBottomSheetIcon;

	@BindView(R.id.imgBottomSheetScrollDown)
	public ImageView imgBottomSheetScrollDown;

	private ReportDetailFragment detailFragment;
	private BottomSheetController bottomSheetController;
	private ReportBuilderParam reportOptions;
	/**
	 * Fixed by initialize and checked by nearly every public method.
	 */
	private boolean bottomSheetMode;
	/**
	 * Remembers a spring requested before the controller was initialized so the fragment callback
	 * can play it later.
	 */
	private boolean pendingSpring;

	private ReportModel reportModel;

	public ReportDetailManager() {
		detailFragment = new ReportDetailFragment();
		bottomSheetController = new BottomSheetController();
	}

	private void setupDetailFragment(OnDetailFragmentCreatedListener listener) {
		if (!bottomSheetMode) {
			return;
		}

		detailFragment = new ReportDetailFragment.ReportOptionBuilder().setReportItemsOption(reportOptions)
				.setReportModel(reportModel).build();

		// Synchronous commit attaches the fragment before this method returns; state loss is
		// allowed, so this also runs after the activity has saved its state.
		this.activity.getSupportFragmentManager().beginTransaction()
				.replace(R.id.containerForDetailFragment, detailFragment).commitNowAllowingStateLoss();

		this.activity.getSupportFragmentManager()
				.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
					@Override
					public void onFragmentActivityCreated(@NonNull FragmentManager fm, @NonNull Fragment f,
																								@Nullable Bundle savedInstanceState) {
						super.onFragmentActivityCreated(fm, f, savedInstanceState);
						// Registered recursively, so nested fragments are also reported, but only
						// a ReportDetailFragment triggers the setup; each such fragment reaching
						// this point runs it again.
						if (f instanceof ReportDetailFragment) {
							listener.onDetailFragmentCreated();

							// The controller is initialized here rather than in initialize because
							// its views and height depend on the fragment being created first.
							bottomSheetController.initialize(activity);

							bottomSheetController.setBottomSheetBehaviorHeight();
							if (pendingSpring) {
								bottomSheetController.showSpringAnimation();
							}
						}
					}
				}, true);

		this.backgroundForDetailFragment.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Resets the dim immediately and disables further taps before collapsing, so a
				// second tap does nothing while the sheet slides down.
				backgroundForDetailFragment.setAlpha(0.f);
				backgroundForDetailFragment.setClickable(false);
				bottomSheetController.setCollapsedIfExpandedNow();
			}
		});

		this.backgroundForDetailFragment.setClickable(false);
	}

	private boolean shouldUseBottomSheet(ReportModel reportModel) {
		// reportModel must be non-null; the nursery check holds even when the kind is null because
		// the constant is the receiver.
		return reportModel.hasReportDetailType()
				|| "nursery".equals(InfoManager.getMyNurseryKind());
	}

	public void initialize(final ReportWriteActivity activity, ReportModel reportModel,
																							 OnDetailFragmentCreatedListener listener) {
		this.bottomSheetMode = shouldUseBottomSheet(reportModel);
		if (!bottomSheetMode) {
			return;
		}

		ButterKnife.bind(this, activity);
		// activity is set before setupDetailFragment, which uses it for the fragment manager and
		// the controller.
		this.activity = activity;
		this.reportModel = reportModel;

		setupDetailFragment(listener);

		imgBottomSheetScrollDown.setVisibility(View.GONE);
	}

	public boolean isBottomSheetMode() {
		return this.bottomSheetMode;
	}

	@Override
	@OnClick({R.id.layoutBottomSheetTitle, R.id.btnBottomSheetIcon, R.id.imgBottomSheetScrollDown})
	public void onClick(View v) {
		// Dragging or settling states match neither branch, so a title tap then does nothing;
		// expanding waits 300 ms after the keyboard hide request.
		if (v == this.layoutBottomSheetTitle) {
			if (bottomSheetController.isExpanded()) {
				bottomSheetController.setCollapsed();
			} else if (bottomSheetController.isCollapsed()) {
				MyApp.hideSoftKeyboard(activity);
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						bottomSheetController.setExpanded();
					}
				}, 300);
			}
		} else if (v == this.btnBottomSheetIcon) {
			// The floating icon always expands, after a longer 600 ms delay following the keyboard
			// hide request.
			MyApp.hideSoftKeyboard(activity);
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					bottomSheetController.setExpanded();
				}
			}, 600);
		} else if (v == this.imgBottomSheetScrollDown) {
			scrollView.fullScroll(View.FOCUS_DOWN);
		}
	}

	public void onGlobalLayout(int keyboardHeight) {
		if (bottomSheetMode) {
			this.bottomSheetController.onGlobalLayout(keyboardHeight);
		}
	}

	public void setBottomSheetBehaviorHeight() {
		if (bottomSheetMode) {
			this.bottomSheetController.setBottomSheetBehaviorHeight();
		}
	}

	public boolean setCollapsedIfExpandedNow() {
		if (bottomSheetMode) {
			return this.bottomSheetController.setCollapsedIfExpandedNow();
		}
		return false;
	}

	public void setReportItemsOptions(ReportBuilderParam reportOptions) {
		this.reportOptions = reportOptions;
	}

	public void showSpringAnimation() {
		if (bottomSheetMode) {
			// isInitiated becomes true only once the fragment callback has run initialize on the
			// controller.
			if (bottomSheetController.isInitiated()) {
				bottomSheetController.showSpringAnimation();
			} else {
				pendingSpring = true; // will be triggered onDetailFragmentCreated
			}
		}
	}

	public void updateDetailFragment(ReportModel reportModel) {
		if (!bottomSheetMode) {
			return;
		}

		this.reportModel = reportModel;
		ReportDetailFragmentBuilder builder =
				new ReportDetailFragment.ReportOptionBuilder().setReportItemsOption(this.reportOptions)
						.setReportModel(this.reportModel);

		ReportBuilderParam builderParam = builder.getParam();
		// Only a fragment already holding arguments is updated; the new param replaces the old one
		// under the "param" key before initializeData reloads it.
		if (detailFragment != null && detailFragment.getArguments() != null) {
			detailFragment.getArguments().putParcelable("param", builderParam);
			detailFragment.initializeData();
		}
	}

	public void updateGatheringData(ReportModel reportModel) {
		// Skipped until the fragment has a view, so updates arriving before its layout exists are
		// dropped.
		if (bottomSheetMode && detailFragment.getView() != null) {
			this.detailFragment.updateGatheringData(reportModel);
		}
	}
}

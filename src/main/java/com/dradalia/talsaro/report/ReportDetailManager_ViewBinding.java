/*
 * Binds ReportDetailManager's view fields by id, with required lookups that throw when a view is
 * missing or of the wrong type, and wires three views to the manager's onClick. Each of those
 * views gets a ButterKnife debouncing listener that suppresses rapid repeated clicks and forwards
 * the clicked view, so onClick can tell them apart by comparing it with the bound fields. The
 * views are also kept in private fields so unbind can detach their listeners along with nulling
 * the manager's fields. unbind may run only once; a second call throws.
 */
package com.dradalia.talsaro.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;

public class ReportDetailManager_ViewBinding implements Unbinder {
  private ReportDetailManager target;

  /**
   * Kept separately from the target's fields so unbind can still reach the views after clearing
   * the target.
   */
  private View bottomSheetTitleView;
  private View bottomSheetIconView;
  private View scrollDownView;

  @UiThread
  public ReportDetailManager_ViewBinding(final ReportDetailManager target, View source) {
    this.target = target;

    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'layoutRoot'", CoordinatorLayout.class);
    target.backgroundForDetailFragment = Utils.findRequiredView(source, R.id.backgroundForDetailFragment, "field 'backgroundForDetailFragment'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    View view;
    // The same looked-up view serves both as the field value, after a checked cast to
    // LinearLayout, and as the click source.
    view = Utils.findRequiredView(source, R.id.layoutBottomSheetTitle, "field 'layoutBottomSheetTitle' and method 'onClick'");
    target.layoutBottomSheetTitle = Utils.castView(view, R.id.layoutBottomSheetTitle, "field 'layoutBottomSheetTitle'", LinearLayout.class);
    bottomSheetTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Forwards the clicked view itself, which equals layoutBottomSheetTitle, so the manager's
        // identity comparison picks the title branch.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBottomSheetIcon, "field 'btnBottomSheetIcon' and method 'onClick'");
    target.btnBottomSheetIcon = Utils.castView(view, R.id.btnBottomSheetIcon, "field 'btnBottomSheetIcon'", ConstraintLayout.class);
    bottomSheetIconView = view;
    // Same forwarding for the floating icon; debouncing means a quick double tap schedules only
    // one delayed expansion.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBottomSheetScrollDown, "field 'imgBottomSheetScrollDown' and method 'onClick'");
    target.imgBottomSheetScrollDown = Utils.castView(view, R.id.imgBottomSheetScrollDown, "field 'imgBottomSheetScrollDown'", ImageView.class);
    scrollDownView = view;
    // Same forwarding for the scroll-down arrow, which onClick turns into a scroll to the bottom.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportDetailManager target = this.target;
    // A second unbind finds target already cleared and throws instead of repeating the work.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.layoutRoot = null;
    target.backgroundForDetailFragment = null;
    target.scrollView = null;
    target.layoutBottomSheetTitle = null;
    target.btnBottomSheetIcon = null;
    target.imgBottomSheetScrollDown = null;

    // Removing the listeners stops the views from keeping the manager reachable through them after
    // unbind.
    bottomSheetTitleView.setOnClickListener(null);
    bottomSheetTitleView = null;
    bottomSheetIconView.setOnClickListener(null);
    bottomSheetIconView = null;
    scrollDownView.setOnClickListener(null);
    scrollDownView = null;
  }
}

/*
 * Fills BottomSheetController's public view fields by looking up each id in the source view, using
 * ButterKnife's required lookups, which throw when a view is missing or of the wrong type. unbind
 * nulls those fields so the controller stops holding the views, and may be called only once.
 */
package com.dradalia.talsaro.report;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;

public class BottomSheetController_ViewBinding implements Unbinder {
  private BottomSheetController target;

  @UiThread
  public BottomSheetController_ViewBinding(BottomSheetController target, View source) {
    this.target = target;

    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'layoutRoot'", CoordinatorLayout.class);
    target.btnBottomSheetIcon = Utils.findRequiredViewAsType(source, R.id.btnBottomSheetIcon, "field 'btnBottomSheetIcon'", ConstraintLayout.class);
    target.layoutBottomSheet = Utils.findRequiredViewAsType(source, R.id.layoutBottomSheet, "field 'layoutBottomSheet'", CoordinatorLayout.class);
    target.imgBottomSheetArrow = Utils.findRequiredViewAsType(source, R.id.imgBottomSheetArrow, "field 'imgBottomSheetArrow'", ImageView.class);
    // backgroundForDetailFragment is declared as a plain View, so no cast check is needed.
    target.backgroundForDetailFragment = Utils.findRequiredView(source, R.id.backgroundForDetailFragment, "field 'backgroundForDetailFragment'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomSheetController target = this.target;
    // A second unbind finds target already cleared and throws instead of silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference first makes any later unbind call fail the check above.
    this.target = null;

    target.layoutRoot = null;
    target.btnBottomSheetIcon = null;
    target.layoutBottomSheet = null;
    target.imgBottomSheetArrow = null;
    target.backgroundForDetailFragment = null;
    target.scrollView = null;
  }
}

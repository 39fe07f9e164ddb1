/*
 * Connects the row views of a ReturnListActivity.ReturnViewHolder to the views inside one inflated
 * row and releases them again. The constructor looks up every required id in the given view, and
 * unbind clears the holder's fields and this binding's own reference. The two steps must happen in
 * that order and only once, because a second unbind throws.
 */
package com.dradalia.talsaro.returnhome;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.volley.customtoolbox.NetworkCustomRoundedImageView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.dradalia.talsaro.R;

public class ReturnListActivity$ReturnViewHolder_ViewBinding implements Unbinder {
  private ReturnListActivity.ReturnViewHolder target;

  /**
   * Each findRequiredViewAsType call finds the id in source and casts the view to the given class,
   * failing with the quoted field name if the view is missing or has another type.
   */
  public ReturnListActivity$ReturnViewHolder_ViewBinding(ReturnListActivity.ReturnViewHolder target,
      View source) {
    this.target = target;

    target.imgKidPhoto = Utils.findRequiredViewAsType(source, R.id.imgKidPhoto, "field 'imgKidPhoto'", NetworkCustomRoundedImageView.class);
    target.lblDate = Utils.findRequiredViewAsType(source, R.id.lblDate, "field 'lblDate'", TextView.class);
    target.lblName = Utils.findRequiredViewAsType(source, R.id.lblName, "field 'lblName'", TextView.class);
    target.lblClassName = Utils.findRequiredViewAsType(source, R.id.lblClassName, "field 'lblClassName'", TextView.class);
    target.frameCheck = Utils.findRequiredViewAsType(source, R.id.frameCheck, "field 'frameCheck'", FrameLayout.class);
    target.lblChecked = Utils.findRequiredViewAsType(source, R.id.lblChecked, "field 'lblChecked'", TextView.class);
    target.lblUnchecked = Utils.findRequiredViewAsType(source, R.id.lblUnchecked, "field 'lblUnchecked'", TextView.class);
    target.layoutShimmer = Utils.findRequiredViewAsType(source, R.id.layoutShimmer, "field 'layoutShimmer'", ShimmerFrameLayout.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layoutContent, "field 'layoutContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReturnListActivity.ReturnViewHolder target = this.target;
    // Clearing target first makes any later unbind call fail here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgKidPhoto = null;
    target.lblDate = null;
    target.lblName = null;
    target.lblClassName = null;
    target.frameCheck = null;
    target.lblChecked = null;
    target.lblUnchecked = null;
    target.layoutShimmer = null;
    target.layoutContent = null;
  }
}

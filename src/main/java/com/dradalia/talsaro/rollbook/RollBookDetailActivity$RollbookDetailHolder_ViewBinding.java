/*
 * Connects a RollbookDetailHolder to the views of one list row and later releases them. The
 * constructor looks up eight views in the row by resource id and stores each in the matching
 * holder field, checking its type. ButterKnife's required lookup throws an exception naming the
 * field when a view is missing or has another type. unbind clears those same fields and drops the
 * holder, so it can run only once per binding.
 */
package com.dradalia.talsaro.rollbook;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.volley.customtoolbox.NetworkCustomRoundedImageView;
import com.dradalia.talsaro.R;

public class RollBookDetailActivity$RollbookDetailHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which is how a second unbind call is detected.
   */
  private RollBookDetailActivity.RollbookDetailHolder target;

  public RollBookDetailActivity$RollbookDetailHolder_ViewBinding(RollBookDetailActivity.RollbookDetailHolder target,
      View source) {
    this.target = target;

    target.imgProfile = Utils.findRequiredViewAsType(source, R.id.img_profile, "field 'imgProfile'", NetworkCustomRoundedImageView.class);
    target.lblName = Utils.findRequiredViewAsType(source, R.id.lbl_name, "field 'lblName'", TextView.class);
    target.lblAttendanceStatus = Utils.findRequiredViewAsType(source, R.id.lbl_attendance, "field 'lblAttendanceStatus'", TextView.class);
    target.lblInTime = Utils.findRequiredViewAsType(source, R.id.lbl_in, "field 'lblInTime'", TextView.class);
    target.lblInTimeDetail = Utils.findRequiredViewAsType(source, R.id.lbl_in_detail, "field 'lblInTimeDetail'", TextView.class);
    target.lblOutTime = Utils.findRequiredViewAsType(source, R.id.lbl_out, "field 'lblOutTime'", TextView.class);
    target.lblOutTimeDetail = Utils.findRequiredViewAsType(source, R.id.lbl_out_detail, "field 'lblOutTimeDetail'", TextView.class);
    target.lblConfirm = Utils.findRequiredViewAsType(source, R.id.lbl_confirm, "field 'lblConfirm'", TextView.class);

  }

  @Override
  public void unbind() {
    RollBookDetailActivity.RollbookDetailHolder target = this.target;
    // A second call finds target already null and throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgProfile = null;
    target.lblName = null;
    target.lblAttendanceStatus = null;
    target.lblInTime = null;
    target.lblInTimeDetail = null;
    target.lblOutTime = null;
    target.lblOutTimeDetail = null;
    target.lblConfirm = null;

  }
}

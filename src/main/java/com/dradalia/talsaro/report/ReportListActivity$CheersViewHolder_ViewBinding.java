/*
 * Binds a cheers row to its ReportListActivity.CheersViewHolder. The constructor fills the
 * holder's three view fields from the row's root view, and unbind clears them again so the holder
 * no longer refers to the row's views. No click listeners are attached here, so any handling of
 * imgClose must be set up elsewhere.
 */
package com.dradalia.talsaro.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.volley.customtoolbox.NetworkCustomRoundedImageView;
import com.dradalia.talsaro.R;

public class ReportListActivity$CheersViewHolder_ViewBinding implements Unbinder {
  private ReportListActivity.CheersViewHolder target;

  public ReportListActivity$CheersViewHolder_ViewBinding(ReportListActivity.CheersViewHolder target,
      View source) {
    this.target = target;

    // The layout must declare this id as a NetworkCustomRoundedImageView or a subclass; a missing
    // view or another class makes findRequiredViewAsType throw, using the quoted field name in its
    // message.
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", NetworkCustomRoundedImageView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
    target.lblCheersMessage = Utils.findRequiredViewAsType(source, R.id.lblCheersMessage, "field 'lblCheersMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    ReportListActivity.CheersViewHolder target = this.target;
    // Reading target into a local first lets the null check reject a repeated unbind before any
    // field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.imgClose = null;
    target.lblCheersMessage = null;
  }
}

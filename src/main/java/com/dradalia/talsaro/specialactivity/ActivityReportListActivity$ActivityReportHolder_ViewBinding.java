/*
 * Binds each of the report row holder's ten view fields to its view and later clears them. The
 * constructor looks up each field by resource id inside the given source view.
 * Utils.findRequiredView and findRequiredViewAsType throw an exception naming the field when a
 * view is missing or has the wrong type. unbind may run only once, because a second call finds
 * target already null and throws IllegalStateException.
 */
package com.dradalia.talsaro.specialactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;
import com.android.volley.customtoolbox.NetworkImageView;
import com.facebook.shimmer.ShimmerFrameLayout;

public class ActivityReportListActivity$ActivityReportHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. It is set to null by unbind, and that null is how a repeated
   * unbind is detected.
   */
  private ActivityReportListActivity.ActivityReportHolder target;

  public ActivityReportListActivity$ActivityReportHolder_ViewBinding(
      ActivityReportListActivity.ActivityReportHolder target, View source) {
    this.target = target;

    target.layoutShimmer = Utils.findRequiredViewAsType(source, R.id.layoutShimmer, "field 'layoutShimmer'", ShimmerFrameLayout.class);
    target.lblSubject = Utils.findRequiredViewAsType(source, R.id.lblSubject, "field 'lblSubject'", TextView.class);
    target.lblDate = Utils.findRequiredViewAsType(source, R.id.lblDate, "field 'lblDate'", TextView.class);
    target.lblAuthor = Utils.findRequiredViewAsType(source, R.id.lblAuthor, "field 'lblAuthor'", TextView.class);
    target.lblContent = Utils.findRequiredViewAsType(source, R.id.lblContent, "field 'lblContent'", TextView.class);
    target.layoutAttached = Utils.findRequiredView(source, R.id.layoutAttached, "field 'layoutAttached'");
    target.imgAttached = Utils.findRequiredViewAsType(source, R.id.imgAttached, "field 'imgAttached'", ImageView.class);
    target.imgThumb = Utils.findRequiredViewAsType(source, R.id.imgThumb, "field 'imgThumb'", NetworkImageView.class);
    target.imgPlay = Utils.findRequiredViewAsType(source, R.id.imgPlay, "field 'imgPlay'", ImageView.class);
    target.layoutRoot = Utils.findRequiredView(source, R.id.layoutRoot, "field 'layoutRoot'");
  }

  @Override
  public void unbind() {
    // Kept in a local so the fields can still be cleared after the binding drops its own
    // reference.
    ActivityReportListActivity.ActivityReportHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field means the holder no longer holds references to the row's views.
    target.layoutShimmer = null;
    target.lblSubject = null;
    target.lblDate = null;
    target.lblAuthor = null;
    target.lblContent = null;
    target.layoutAttached = null;
    target.imgAttached = null;
    target.imgThumb = null;
    target.imgPlay = null;
    target.layoutRoot = null;
  }
}

/*
 * Binds a report row to its ReportListActivity.ReportViewHolder. The constructor looks up nineteen
 * views in the row's root view and stores each on the holder, including a ShimmerFrameLayout, a
 * NetworkImageView thumbnail, and the text and icon views for date, title, child name, file,
 * content and read status. unbind clears exactly the same nineteen fields, so a field added to one
 * list must also be added to the other, or the holder keeps a view after unbinding. Neither method
 * attaches listeners, so click handling for these views is set up outside this class.
 */
package com.dradalia.talsaro.report;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.volley.customtoolbox.NetworkImageView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.dradalia.talsaro.R;

public class ReportListActivity$ReportViewHolder_ViewBinding implements Unbinder {
  private ReportListActivity.ReportViewHolder target;

  public ReportListActivity$ReportViewHolder_ViewBinding(ReportListActivity.ReportViewHolder target,
      View source) {
    // target is kept so that unbind can later clear the holder it filled; the holder must not read
    // its view fields before this constructor returns.
    this.target = target;

    // Every lookup is required. If the row layout lacks an id, or declares it with an incompatible
    // class, construction stops with an exception at that line and the fields after it stay unset.
    target.layoutShimmer = Utils.findRequiredViewAsType(source, R.id.layoutShimmer, "field 'layoutShimmer'", ShimmerFrameLayout.class);
    target.imgComment = Utils.findRequiredViewAsType(source, R.id.imgComment, "field 'imgComment'", ImageView.class);
    target.lblCommentCount = Utils.findRequiredViewAsType(source, R.id.lblCommentCount, "field 'lblCommentCount'", TextView.class);
    target.lblDate = Utils.findRequiredViewAsType(source, R.id.lblDate, "field 'lblDate'", TextView.class);
    target.lblDayOfWeek = Utils.findRequiredViewAsType(source, R.id.lblDayOfWeek, "field 'lblDayOfWeek'", TextView.class);
    target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lblTitle, "field 'lblTitle'", TextView.class);
    target.lblChildName = Utils.findRequiredViewAsType(source, R.id.lblChildName, "field 'lblChildName'", TextView.class);
    target.lblFile = Utils.findRequiredViewAsType(source, R.id.lblFile, "field 'lblFile'", TextView.class);
    target.lblReadStatus = Utils.findRequiredViewAsType(source, R.id.lblReadStatus, "field 'lblReadStatus'", TextView.class);
    target.layoutReadStatus = Utils.findRequiredViewAsType(source, R.id.layoutReadStatus, "field 'layoutReadStatus'", LinearLayout.class);
    target.lblContent = Utils.findRequiredViewAsType(source, R.id.lblContent, "field 'lblContent'", TextView.class);
    target.imgThumb = Utils.findRequiredViewAsType(source, R.id.imgThumb, "field 'imgThumb'", NetworkImageView.class);
    target.layoutThumb = Utils.findRequiredViewAsType(source, R.id.layoutThumb, "field 'layoutThumb'", FrameLayout.class);
    target.imgPlay = Utils.findRequiredViewAsType(source, R.id.imgPlay, "field 'imgPlay'", ImageView.class);
    target.imgWeather = Utils.findRequiredViewAsType(source, R.id.imgWeather, "field 'imgWeather'", ImageView.class);
    target.imgSent = Utils.findRequiredViewAsType(source, R.id.imgSent, "field 'imgSent'", ImageView.class);
    target.imgReadStatus = Utils.findRequiredViewAsType(source, R.id.imgReadStatus, "field 'imgReadStatus'", ImageView.class);
    target.layoutSubject = Utils.findRequiredViewAsType(source, R.id.layoutSubject, "field 'layoutSubject'", LinearLayout.class);
    // linearLayout, layoutSubject and layoutReadStatus are all checked as LinearLayout. Changing
    // their tag in the layout XML means changing the class passed here too.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local, checking it and only then nulling the field makes unbind fail
    // fast on a second call instead of clearing a holder twice.
    ReportListActivity.ReportViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The clearing order matches the binding order in the constructor, which makes it easy to
    // check that the two lists stay in step.
    target.layoutShimmer = null;
    target.imgComment = null;
    target.lblCommentCount = null;
    target.lblDate = null;
    target.lblDayOfWeek = null;
    target.lblTitle = null;
    target.lblChildName = null;
    target.lblFile = null;
    target.lblReadStatus = null;
    target.layoutReadStatus = null;
    target.lblContent = null;
    target.imgThumb = null;
    target.layoutThumb = null;
    target.imgPlay = null;
    target.imgWeather = null;
    target.imgSent = null;
    target.imgReadStatus = null;
    target.layoutSubject = null;
    target.linearLayout = null;
  }
}

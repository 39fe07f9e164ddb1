/*
 * Binds a banner row to its ReportListActivity.BannerViewHolder. The constructor finds three views
 * in the row's root view and stores them on the holder, and unbind sets the same three fields back
 * to null. Create the binding before the holder reads those fields.
 */
package com.dradalia.talsaro.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;

public class ReportListActivity$BannerViewHolder_ViewBinding implements Unbinder {
  private ReportListActivity.BannerViewHolder target;

  public ReportListActivity$BannerViewHolder_ViewBinding(ReportListActivity.BannerViewHolder target,
      View source) {
    this.target = target;

    // layoutBanner is looked up without a type check, so any View with this id fits; the other two
    // must be an ImageView and a TextView.
    target.layoutBanner = Utils.findRequiredView(source, R.id.layoutBanner, "field 'layoutBanner'");
    target.imgBannerIcon = Utils.findRequiredViewAsType(source, R.id.imgBannerIcon, "field 'imgBannerIcon'", ImageView.class);
    target.lblSuggestMessage = Utils.findRequiredViewAsType(source, R.id.lblSuggestMessage, "field 'lblSuggestMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    ReportListActivity.BannerViewHolder target = this.target;
    // unbind works only once; a second call throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutBanner = null;
    target.imgBannerIcon = null;
    target.lblSuggestMessage = null;
  }
}

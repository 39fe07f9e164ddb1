/*
 * Fills the vote row holder's root, title and type fields from its item view and nulls them on
 * unbind. Each lookup throws if its id is missing, and a second unbind throws
 * IllegalStateException.
 */
package com.dradalia.talsaro;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CallingPollListActivity$CallingVoteHolder_ViewBinding implements Unbinder {
  private CallingPollListActivity.CallingVoteHolder target;

  public CallingPollListActivity$CallingVoteHolder_ViewBinding(CallingPollListActivity.CallingVoteHolder target,
      View source) {
    this.target = target;

    // The holder's constructor reaches this code through ButterKnife.bind(this, itemView), with
    // the row view as source.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lbl_title, "field 'lblTitle'", TextView.class);
    target.lblType = Utils.findRequiredViewAsType(source, R.id.lbl_type, "field 'lblType'", TextView.class);
  }

  @Override
  public void unbind() {
    CallingPollListActivity.CallingVoteHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.lblTitle = null;
    target.lblType = null;
  }
}

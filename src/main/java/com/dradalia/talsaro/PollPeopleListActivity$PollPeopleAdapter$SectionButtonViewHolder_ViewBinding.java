/*
 * Binds the section header holder's root layout, question icon, name label, count label and arrow
 * image from a header row view by resource id. Each lookup must find a view of the stated type.
 * Unbind releases all five fields once and throws if called again.
 */
package com.dradalia.talsaro;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradalia.talsaro.widget.PollItemIconView;

public class PollPeopleListActivity$PollPeopleAdapter$SectionButtonViewHolder_ViewBinding implements Unbinder {
  private PollPeopleListActivity.PollPeopleAdapter.SectionButtonViewHolder target;

  public PollPeopleListActivity$PollPeopleAdapter$SectionButtonViewHolder_ViewBinding(
      PollPeopleListActivity.PollPeopleAdapter.SectionButtonViewHolder target, View source) {
    this.target = target;

    // The root layout is needed before the holder's constructor attaches its tap listener to it,
    // so this lookup must succeed at creation time.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.pollItemIconView = Utils.findRequiredViewAsType(source, R.id.poll_item_icon, "field 'pollItemIconView'", PollItemIconView.class);
    target.lblName = Utils.findRequiredViewAsType(source, R.id.lbl_name, "field 'lblName'", TextView.class);
    target.lblCount = Utils.findRequiredViewAsType(source, R.id.lbl_count, "field 'lblCount'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    PollPeopleListActivity.PollPeopleAdapter.SectionButtonViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.pollItemIconView = null;
    target.lblName = null;
    target.lblCount = null;
    target.imgRight = null;
  }
}

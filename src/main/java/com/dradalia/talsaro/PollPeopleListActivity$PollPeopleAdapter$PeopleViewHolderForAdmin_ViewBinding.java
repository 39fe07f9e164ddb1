/*
 * Binds the admin responder-row holder's photo, name, class-name and signature views from a row
 * view by resource id, and clears them again on unbind. The binder keeps its holder until the
 * first unbind, which sets the reference to null, so a second unbind throws.
 */
package com.dradalia.talsaro;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.volley.customtoolbox.NetworkCustomRoundedImageView;
import com.android.volley.customtoolbox.NetworkImageView;

public class PollPeopleListActivity$PollPeopleAdapter$PeopleViewHolderForAdmin_ViewBinding implements Unbinder {
  private PollPeopleListActivity.PollPeopleAdapter.PeopleViewHolderForAdmin target;

  public PollPeopleListActivity$PollPeopleAdapter$PeopleViewHolderForAdmin_ViewBinding(
      PollPeopleListActivity.PollPeopleAdapter.PeopleViewHolderForAdmin target, View source) {
    this.target = target;

    // Each lookup fails at once, naming the quoted field, if the row layout lacks the id or holds
    // another widget type.
    target.imgKidPhoto = Utils.findRequiredViewAsType(source, R.id.img_kid_photo, "field 'imgKidPhoto'", NetworkCustomRoundedImageView.class);
    target.lblName = Utils.findRequiredViewAsType(source, R.id.lbl_name, "field 'lblName'", TextView.class);
    target.lblClassName = Utils.findRequiredViewAsType(source, R.id.lbl_className, "field 'lblClassName'", TextView.class);
    target.imgSign = Utils.findRequiredViewAsType(source, R.id.img_sign, "field 'imgSign'", NetworkImageView.class);
  }

  @Override
  public void unbind() {
    PollPeopleListActivity.PollPeopleAdapter.PeopleViewHolderForAdmin target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgKidPhoto = null;
    target.lblName = null;
    target.lblClassName = null;
    target.imgSign = null;
  }
}

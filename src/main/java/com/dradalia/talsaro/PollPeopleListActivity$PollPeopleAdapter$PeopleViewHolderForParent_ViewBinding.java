/*
 * Binds the parent responder-row holder's photo and name views from a row view by resource id,
 * each required and cast to its widget type. Unbind nulls both fields and works once: the held
 * reference is cleared first, so a repeat call throws.
 */
package com.dradalia.talsaro;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.volley.customtoolbox.NetworkCustomRoundedImageView;

public class PollPeopleListActivity$PollPeopleAdapter$PeopleViewHolderForParent_ViewBinding implements Unbinder {
  private PollPeopleListActivity.PollPeopleAdapter.PeopleViewHolderForParent target;

  public PollPeopleListActivity$PollPeopleAdapter$PeopleViewHolderForParent_ViewBinding(
      PollPeopleListActivity.PollPeopleAdapter.PeopleViewHolderForParent target, View source) {
    this.target = target;

    target.imgKidPhoto = Utils.findRequiredViewAsType(source, R.id.img_kid_photo, "field 'imgKidPhoto'", NetworkCustomRoundedImageView.class);
    target.lblName = Utils.findRequiredViewAsType(source, R.id.lbl_name, "field 'lblName'", TextView.class);
  }

  @Override
  public void unbind() {
    PollPeopleListActivity.PollPeopleAdapter.PeopleViewHolderForParent target = this.target;
    // A null target means the bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgKidPhoto = null;
    target.lblName = null;
  }
}

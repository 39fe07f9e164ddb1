/*
 * Binds the invitation screen's back and write buttons, its title and invitation labels, and its
 * list into the activity's fields. Taps on the two buttons go to activity.onClick. unbind clears
 * all of this once and throws if called again.
 */
package com.dradalia.talsaro;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SelectChildFromInvitationActivity_ViewBinding implements Unbinder {
  private SelectChildFromInvitationActivity activity;

  private View btnBackView;

  private View btnWriteView;

  /**
   * Uses the window's decor view as the root, so the layout must be set before this runs.
   */
  public SelectChildFromInvitationActivity_ViewBinding(SelectChildFromInvitationActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public SelectChildFromInvitationActivity_ViewBinding(final SelectChildFromInvitationActivity activity,
      View source) {
    this.activity = activity;

    View view;
    // A missing btn_back makes this lookup fail with an error naming btnBack and onClick.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    activity.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    // Kept here so unbind can remove the listener after the activity's field is nulled.
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    activity.lblTitle = Utils.findRequiredViewAsType(source, R.id.lbl_title, "field 'lblTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_write, "field 'btnWrite' and method 'onClick'");
    // The write control is a TextView, but it gets the same debounced click routing as the back
    // button.
    activity.btnWrite = Utils.castView(view, R.id.btn_write, "field 'btnWrite'", TextView.class);
    btnWriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    activity.lblInviteClassName = Utils.findRequiredViewAsType(source, R.id.lbl_invite_class_name, "field 'lblInviteClassName'", TextView.class);
    activity.lblInviteCenterName = Utils.findRequiredViewAsType(source, R.id.lbl_invite_center_name, "field 'lblInviteCenterName'", TextView.class);
    activity.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
  }

  @Override
  public void unbind() {
    SelectChildFromInvitationActivity activity = this.activity;
    // A null activity means unbind already ran; repeating it is rejected.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.btnBack = null;
    activity.lblTitle = null;
    activity.btnWrite = null;
    activity.lblInviteClassName = null;
    activity.lblInviteCenterName = null;
    activity.listview = null;

    // Detaching the listeners drops the anonymous objects that capture the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnWriteView.setOnClickListener(null);
    btnWriteView = null;
  }
}

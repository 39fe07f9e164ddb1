/*
 * Connects InviteUserActivity's fields to the views in its layout and sends clicks on three of
 * those views to the activity's onClick. The constructor finds each view by id, checks its type,
 * stores it in the activity's matching field, and attaches a debouncing click listener to the back
 * button, the plus layout and the invite-action layout. unbind reverses this by clearing the
 * fields and detaching the listeners. It can run only once per binding.
 */
package com.dradalia.talsaro;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InviteUserActivity_ViewBinding implements Unbinder {
  private InviteUserActivity target;

  /**
   * The three clickable views are also kept here so unbind can still reach them to detach
   * listeners after the activity's fields are nulled.
   */
  private View viewBtnBack;

  private View viewLayoutPlus;

  private View viewLayoutInviteAction;

  public InviteUserActivity_ViewBinding(InviteUserActivity target) {
    // Binds against the window's decor view, so the activity must have set its content view before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public InviteUserActivity_ViewBinding(final InviteUserActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lblTitle, "field 'lblTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", Button.class);
    viewBtnBack = view;
    // The debouncing listener drops a click that arrives before the previous one is released, so a
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layoutUserList = Utils.findRequiredViewAsType(source, R.id.layout_user_list, "field 'layoutUserList'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_plus, "field 'layoutPlus' and method 'onClick'");
    target.layoutPlus = Utils.castView(view, R.id.layout_plus, "field 'layoutPlus'", LinearLayout.class);
    viewLayoutPlus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_invite_action, "field 'layoutInviteAction' and method 'onClick'");
    target.layoutInviteAction = Utils.castView(view, R.id.layout_invite_action, "field 'layoutInviteAction'", LinearLayout.class);
    viewLayoutInviteAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", ScrollView.class);
  }

  @Override
  public void unbind() {
    InviteUserActivity target = this.target;
    // target is cleared on the first call, so a second unbind fails here instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblTitle = null;
    target.btnBack = null;
    target.layoutUserList = null;
    target.layoutPlus = null;
    target.layoutInviteAction = null;
    target.scroll_view = null;

    // Listeners are removed through the saved views because the activity's own fields were nulled
    // just above.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewLayoutPlus.setOnClickListener(null);
    viewLayoutPlus = null;
    viewLayoutInviteAction.setOnClickListener(null);
    viewLayoutInviteAction = null;
  }
}

/*
 * Binds the views of AdminInstructorActivity and routes clicks on four of them to the activity's
 * onClick. It keeps each clickable view so that unbind can detach its listener. The listeners are
 * ButterKnife DebouncingOnClickListeners, which suppress rapid repeated clicks.
 */
package com.dradalia.talsaro;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.viewpagerindicator.UnderlinePageIndicator;

public class AdminInstructorActivity_ViewBinding implements Unbinder {
  private AdminInstructorActivity target;

  /**
   * These references to the clickable views are kept apart from the target's fields, so unbind can
   * still remove the listeners after those fields are nulled.
   */
  private View btnBackView;

  private View btnInviteView;

  private View btnMemberView;

  private View btnInvitingView;

  public AdminInstructorActivity_ViewBinding(AdminInstructorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners capture it.
   */
  public AdminInstructorActivity_ViewBinding(final AdminInstructorActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", Button.class);
    btnBackView = view;
    // Each clickable view forwards to target.onClick with the clicked View, so a single handler
    // serves all four views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The btnInvite field is bound to the view with id R.id.btnClose, so the layout's close button
    // is the one that acts as btnInvite.
    view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnInvite' and method 'onClick'");
    target.btnInvite = Utils.castView(view, R.id.btnClose, "field 'btnInvite'", Button.class);
    btnInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lblTitle, "field 'lblTitle'", TextView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", UnderlinePageIndicator.class);
    // btnApproval is bound here without a click listener.
    target.btnApproval = Utils.findRequiredViewAsType(source, R.id.btnApproval, "field 'btnApproval'", Button.class);
    view = Utils.findRequiredView(source, R.id.btnMember, "field 'btnMember' and method 'onClick'");
    target.btnMember = Utils.castView(view, R.id.btnMember, "field 'btnMember'", Button.class);
    btnMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnInviting, "field 'btnInviting' and method 'onClick'");
    target.btnInviting = Utils.castView(view, R.id.btnInviting, "field 'btnInviting'", Button.class);
    btnInvitingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AdminInstructorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind throws instead of running again.
    this.target = null;

    target.btnBack = null;
    target.btnInvite = null;
    target.lblTitle = null;
    target.pager = null;
    target.indicator = null;
    target.btnApproval = null;
    target.btnMember = null;
    target.btnInviting = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which
    // reference the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnInviteView.setOnClickListener(null);
    btnInviteView = null;
    btnMemberView.setOnClickListener(null);
    btnMemberView = null;
    btnInvitingView.setOnClickListener(null);
    btnInvitingView = null;
  }
}

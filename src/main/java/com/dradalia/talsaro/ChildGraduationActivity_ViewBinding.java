/*
 * Binds ChildGraduationActivity's list and labels, and the three clickable views, each of whose
 * clicks goes to the activity's onClick. It also undoes all of this on unbind. The clickable views
 * are kept in their own fields, so unbind can still remove their listeners after the activity's
 * fields are nulled. DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap on
 * the action button opens one confirm popup.
 */
package com.dradalia.talsaro;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChildGraduationActivity_ViewBinding implements Unbinder {
  private ChildGraduationActivity target;

  private View layoutMakeSureView;
  private View btnBackView;
  private View btnActionView;

  public ChildGraduationActivity_ViewBinding(ChildGraduationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChildGraduationActivity_ViewBinding(final ChildGraduationActivity target, View source) {
    this.target = target;

    View view;
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    // The raw view is kept for the listener and cast separately for the field; the description
    // names both, for the error message if the id is missing.
    view = Utils.findRequiredView(source, R.id.layout_make_sure, "field 'layoutMakeSure' and method 'onClick'");
    target.layoutMakeSure = Utils.castView(view, R.id.layout_make_sure, "field 'layoutMakeSure'", LinearLayout.class);
    layoutMakeSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed through, because onClick tells the three sources apart by
        // identity.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lbl_title, "field 'lblTitle'", TextView.class);
    target.lblSeeMore = Utils.findRequiredViewAsType(source, R.id.lbl_see_more, "field 'lblSeeMore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_action, "field 'btnAction' and method 'onClick'");
    target.btnAction = Utils.castView(view, R.id.btn_action, "field 'btnAction'", Button.class);
    btnActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ChildGraduationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind throws instead of touching nulled fields.
    this.target = null;

    target.list = null;
    target.layoutMakeSure = null;
    target.btnBack = null;
    target.lblTitle = null;
    target.lblSeeMore = null;
    target.btnAction = null;

    // Each listener holds the activity, so it is detached before the view reference is dropped.
    layoutMakeSureView.setOnClickListener(null);
    layoutMakeSureView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnActionView.setOnClickListener(null);
    btnActionView = null;
  }
}

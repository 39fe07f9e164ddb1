/*
 * Binds AdminWorkTimeActivity's views for ButterKnife. The constructor looks up each required view
 * by id, casts it and stores it in the activity's public field, and unbind sets those fields to
 * null again. Only layoutState and layoutAddTime get click listeners here, both forwarding to the
 * activity's onClick; the row buttons are wired by the activity itself in addTimeRow.
 */
package com.dradalia.talsaro;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AdminWorkTimeActivity_ViewBinding implements Unbinder {
  private AdminWorkTimeActivity target;

  /**
   * Click targets are kept so unbind can remove their listeners after the activity's fields are
   * cleared.
   */
  private View viewLayoutState;

  private View viewLayoutAddTime;

  /**
   * Searches from the window's decor view, so setContentView must have run before binding.
   */
  public AdminWorkTimeActivity_ViewBinding(AdminWorkTimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdminWorkTimeActivity_ViewBinding(final AdminWorkTimeActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired and castView helpers throw if the id is missing or the view has the wrong
    // type; the description string names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.layoutState, "field 'layoutState' and method 'onClick'");
    target.layoutState = Utils.castView(view, R.id.layoutState, "field 'layoutState'", LinearLayout.class);
    viewLayoutState = view;
    // DebouncingOnClickListener drops a click that follows another too closely, before onClick's
    // own progress check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutAddTime, "field 'layoutAddTime' and method 'onClick'");
    target.layoutAddTime = Utils.castView(view, R.id.layoutAddTime, "field 'layoutAddTime'", LinearLayout.class);
    viewLayoutAddTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutTimeList = Utils.findRequiredViewAsType(source, R.id.layoutTimeList, "field 'layoutTimeList'", LinearLayout.class);
    target.layoutStateOn = Utils.findRequiredViewAsType(source, R.id.layoutStateOn, "field 'layoutStateOn'", LinearLayout.class);
    target.imgState = Utils.findRequiredViewAsType(source, R.id.imgState, "field 'imgState'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.lblAutoAnswer = Utils.findRequiredViewAsType(source, R.id.lblAutoAnswer, "field 'lblAutoAnswer'", TextView.class);
    target.lblAutoAnswerDesc = Utils.findRequiredViewAsType(source, R.id.lblAutoAnswerDesc, "field 'lblAutoAnswerDesc'", TextView.class);
    target.lblWorkTimeMessage = Utils.findRequiredViewAsType(source, R.id.lblWorkTimeMessage, "field 'lblWorkTimeMessage'", TextView.class);
    target.lblWorkTimeMax = Utils.findRequiredViewAsType(source, R.id.lblWorkTimeMax, "field 'lblWorkTimeMax'", TextView.class);
    target.lblWorkTimeMessageTitle = Utils.findRequiredViewAsType(source, R.id.lblWorkTimeMessageTitle, "field 'lblWorkTimeMessageTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    AdminWorkTimeActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.layoutState = null;
    target.layoutAddTime = null;
    target.layoutTimeList = null;
    target.layoutStateOn = null;
    target.imgState = null;
    target.scrollView = null;
    target.lblAutoAnswer = null;
    target.lblAutoAnswerDesc = null;
    target.lblWorkTimeMessage = null;
    target.lblWorkTimeMax = null;
    target.lblWorkTimeMessageTitle = null;

    // Removing the listeners stops these views from calling back into the activity.
    viewLayoutState.setOnClickListener(null);
    viewLayoutState = null;
    viewLayoutAddTime.setOnClickListener(null);
    viewLayoutAddTime = null;
  }
}

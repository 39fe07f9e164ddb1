/*
 * Binds the views of ActivityListActivity's layout to its fields and routes clicks on five of them
 * to the activity's onClick. Each view is looked up by id and cast to its field type. For
 * clickable views, the bound view is also kept here so unbind can remove its listener. The
 * listeners are ButterKnife's DebouncingOnClickListener, which ignores a click that comes right
 * after another. unbind nulls every bound field and listener, and a second call throws.
 */
package com.dradalia.talsaro.specialactivity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;
import com.dradalia.talsaro.widget.swipemenulistview.SwipeMenuListView;

public class ActivityListActivity_ViewBinding implements Unbinder {
  private ActivityListActivity target;

  /**
   * Clickable views kept only so unbind can detach their listeners.
   */
  private View viewBtnBack;

  private View viewBtnSettings;

  private View viewBtnAddActivityEmpty;

  private View viewBtnAddActivity;

  private View viewBtnManageInstructor;

  public ActivityListActivity_ViewBinding(ActivityListActivity target) {
    // Binds against the window's decor view, so every id is looked up across the activity's whole
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityListActivity_ViewBinding(final ActivityListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view is of a different type. The
    // description string is what appears in that error.
    target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lblTitle, "field 'lblTitle'", TextView.class);
    // A single lookup serves both the field and the click listener, and the message names both for
    // the error case.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", Button.class);
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSettings, "field 'btnSettings' and method 'onClick'");
    target.btnSettings = Utils.castView(view, R.id.btnSettings, "field 'btnSettings'", Button.class);
    viewBtnSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAddActivityEmpty, "field 'btnAddActivityEmpty' and method 'onClick'");
    target.btnAddActivityEmpty = Utils.castView(view, R.id.btnAddActivityEmpty, "field 'btnAddActivityEmpty'", Button.class);
    viewBtnAddActivityEmpty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mProgressWaitAction = Utils.findRequiredViewAsType(source, R.id.mProgressWaitAction, "field 'mProgressWaitAction'", ProgressBar.class);
    // These three are bound as plain View fields with no cast.
    target.layoutActivityEmpty = Utils.findRequiredView(source, R.id.layoutActivityEmpty, "field 'layoutActivityEmpty'");
    target.layoutGuide = Utils.findRequiredView(source, R.id.layoutGuide, "field 'layoutGuide'");
    target.layoutSettings = Utils.findRequiredView(source, R.id.layoutSettings, "field 'layoutSettings'");
    view = Utils.findRequiredView(source, R.id.btnAddActivity, "field 'btnAddActivity' and method 'onClick'");
    // Bound as a LinearLayout but still clickable, since any View can take a click listener.
    target.btnAddActivity = Utils.castView(view, R.id.btnAddActivity, "field 'btnAddActivity'", LinearLayout.class);
    viewBtnAddActivity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnManageInstructor, "field 'btnManageInstructor' and method 'onClick'");
    target.btnManageInstructor = Utils.castView(view, R.id.btnManageInstructor, "field 'btnManageInstructor'", LinearLayout.class);
    viewBtnManageInstructor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefresh'", CustomSwipeRefreshLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", SwipeMenuListView.class);
  }

  @Override
  public void unbind() {
    ActivityListActivity target = this.target;
    // The target is cleared first, so a repeated unbind fails here instead of touching views that
    // are already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblTitle = null;
    target.btnBack = null;
    target.btnSettings = null;
    target.btnAddActivityEmpty = null;
    target.mProgressWaitAction = null;
    target.layoutActivityEmpty = null;
    target.layoutGuide = null;
    target.layoutSettings = null;
    target.btnAddActivity = null;
    target.btnManageInstructor = null;
    target.mSwipeRefresh = null;
    target.listView = null;

    // Removing the listeners drops the references from the views back to the activity.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnSettings.setOnClickListener(null);
    viewBtnSettings = null;
    viewBtnAddActivityEmpty.setOnClickListener(null);
    viewBtnAddActivityEmpty = null;
    viewBtnAddActivity.setOnClickListener(null);
    viewBtnAddActivity = null;
    viewBtnManageInstructor.setOnClickListener(null);
    viewBtnManageInstructor = null;
  }
}

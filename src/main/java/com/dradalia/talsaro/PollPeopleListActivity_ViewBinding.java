/*
 * Binds the activity's root layout, toolbar, list, empty-message label and swipe-refresh container
 * by resource id, each required and cast to its widget type. The one-argument constructor searches
 * the whole window; the two-argument one searches a given root. Unbind releases all five fields
 * and can run only once.
 */
package com.dradalia.talsaro;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;


public class PollPeopleListActivity_ViewBinding implements Unbinder {
  private PollPeopleListActivity target;

  @UiThread
  public PollPeopleListActivity_ViewBinding(PollPeopleListActivity target) {
    // The window's decor view is the root of everything set by setContentView, so every id in the
    // activity layout is reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PollPeopleListActivity_ViewBinding(PollPeopleListActivity target, View source) {
    this.target = target;

    target.layoutRoot = Utils.findRequiredViewAsType(source, com.dradalia.talsaro.R.id.layoutRoot, "field 'layoutRoot'", CoordinatorLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.dradalia.talsaro.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.lblEmptyMessage = Utils.findRequiredViewAsType(source, com.dradalia.talsaro.R.id.lbl_empty_message, "field 'lblEmptyMessage'", TextView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, com.dradalia.talsaro.R.id.swiperefresh_list, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PollPeopleListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the held target first makes any second unbind hit the null check and throw.
    this.target = null;

    target.layoutRoot = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.lblEmptyMessage = null;
    target.mSwipeRefresh = null;
  }
}

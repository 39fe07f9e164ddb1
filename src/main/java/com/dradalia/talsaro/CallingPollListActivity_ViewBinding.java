/*
 * Binds the five views that CallingPollListActivity reads from its layout into its fields, and
 * clears them again on unbind. The one-argument constructor searches the activity window's decor
 * view, while the two-argument one searches whatever root it is given. Each lookup throws if the
 * id is absent or the view has a different type. Once unbind() has run, the binding holds no
 * activity, so a second call throws IllegalStateException instead of nulling the fields again.
 */
package com.dradalia.talsaro;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CallingPollListActivity_ViewBinding implements Unbinder {
  private CallingPollListActivity target;

  public CallingPollListActivity_ViewBinding(CallingPollListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CallingPollListActivity_ViewBinding(CallingPollListActivity target, View source) {
    this.target = target;

    // A failed lookup throws at that point, leaving the fields assigned above it already set on
    // the activity.
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", CoordinatorLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.lblEmptyMessage = Utils.findRequiredViewAsType(source, R.id.lbl_empty_message, "field 'lblEmptyMessage'", TextView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CallingPollListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the check above catches any later
    // repeat call.
    this.target = null;

    target.layoutRoot = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.lblEmptyMessage = null;
    target.mSwipeRefresh = null;
  }
}

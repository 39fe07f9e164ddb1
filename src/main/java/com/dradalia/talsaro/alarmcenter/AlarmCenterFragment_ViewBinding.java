/*
 * Looks up the fragment's recycler view, swipe-refresh layout and guide layout in a given root
 * view, and clears those fields on unbind. A missing or mistyped view throws during construction,
 * and calling unbind a second time throws.
 */
package com.dradalia.talsaro.alarmcenter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public class AlarmCenterFragment_ViewBinding implements Unbinder {
  private AlarmCenterFragment target;

  /**
   * Only the root-view constructor exists, so the fragment must pass in its own inflated view.
   */
  public AlarmCenterFragment_ViewBinding(AlarmCenterFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", CustomSwipeRefreshLayout.class);
    target.layoutGuide = Utils.findRequiredViewAsType(source, R.id.layout_guide, "field 'layoutGuide'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AlarmCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.mSwipeRefresh = null;
    target.layoutGuide = null;
  }
}

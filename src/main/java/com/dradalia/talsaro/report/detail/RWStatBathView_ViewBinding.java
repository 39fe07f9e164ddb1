/*
 * Binds an RWStatBathView's three choice buttons by id and sends each button's clicks to
 * target.onClick through a debouncing listener. The same three views are gathered into
 * chkStatBathArray in bath, shower, none order, which the view's value list depends on. Each
 * lookup fails if its view is missing or of the wrong type. unbind nulls the array, detaches all
 * three listeners and drops the kept references. A second unbind call throws because the target is
 * already null.
 */
package com.dradalia.talsaro.report.detail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.widget.button.TabButtonRectangle;

public class RWStatBathView_ViewBinding implements Unbinder {
  private RWStatBathView target;

  /**
   * Each button is kept separately so unbind can detach its listener after the target's array is
   * nulled.
   */
  private View statBathView;

  private View statShowerView;

  private View statNoneView;

  public RWStatBathView_ViewBinding(RWStatBathView target) {
    this(target, target);
  }

  public RWStatBathView_ViewBinding(final RWStatBathView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.chk_stat_bath, "method 'onClick'");
    statBathView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.chk_stat_shower, "method 'onClick'");
    statShowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.chk_stat_none, "method 'onClick'");
    statNoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Required lookups throw on a missing view, so the null filter always leaves three buttons in
    // id order.
    target.chkStatBathArray = Utils.arrayFilteringNull(
        Utils.<TabButtonRectangle>findRequiredViewAsType(source, R.id.chk_stat_bath, "field 'chkStatBathArray'", TabButtonRectangle.class), 
        Utils.<TabButtonRectangle>findRequiredViewAsType(source, R.id.chk_stat_shower, "field 'chkStatBathArray'", TabButtonRectangle.class), 
        Utils.<TabButtonRectangle>findRequiredViewAsType(source, R.id.chk_stat_none, "field 'chkStatBathArray'", TabButtonRectangle.class));
  }

  @Override
  public void unbind() {
    RWStatBathView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chkStatBathArray = null;

    statBathView.setOnClickListener(null);
    statBathView = null;
    statShowerView.setOnClickListener(null);
    statShowerView = null;
    statNoneView.setOnClickListener(null);
    statNoneView = null;
  }
}

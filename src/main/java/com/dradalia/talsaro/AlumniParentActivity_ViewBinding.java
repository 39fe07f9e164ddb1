/*
 * Connects AlumniParentActivity's three view fields to the views in its layout and forwards each
 * view's clicks to the activity's onClick, then undoes all of it in unbind. The one-argument
 * constructor searches the window's decor view, so it must run after setContentView. The three
 * private View fields keep the click sources so unbind can detach their listeners after the
 * activity's fields are cleared.
 */
package com.dradalia.talsaro;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AlumniParentActivity_ViewBinding implements Unbinder {
  private AlumniParentActivity target;

  private View kakaoRecommandView;

  private View dontShowView;

  private View closeView;

  public AlumniParentActivity_ViewBinding(AlumniParentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AlumniParentActivity_ViewBinding(final AlumniParentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is missing, so
    // a layout without this view stops construction.
    kakaoRecommandView = view = Utils.findRequiredView(source, R.id.layout_kakao_recommand, "field 'layoutKakaoRecommand' and method 'onClick'");
    target.layoutKakaoRecommand = Utils.castView(view, R.id.layout_kakao_recommand, "field 'layoutKakaoRecommand'", LinearLayout.class);
    // DebouncingOnClickListener drops a click that follows another too closely, then passes the
    // view itself, which onClick compares by identity against the bound fields.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    dontShowView = view = Utils.findRequiredView(source, R.id.lbl_dont_show, "field 'lblDontShow' and method 'onClick'");
    target.lblDontShow = Utils.castView(view, R.id.lbl_dont_show, "field 'lblDontShow'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    closeView = view = Utils.findRequiredView(source, R.id.lbl_close, "field 'lblClose' and method 'onClick'");
    target.lblClose = Utils.castView(view, R.id.lbl_close, "field 'lblClose'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AlumniParentActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutKakaoRecommand = null;
    target.lblDontShow = null;
    target.lblClose = null;

    kakaoRecommandView.setOnClickListener(null);
    kakaoRecommandView = null;
    dontShowView.setOnClickListener(null);
    dontShowView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}

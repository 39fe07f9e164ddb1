/*
 * Looks up eight views in ConsBoardDetailActivity's layout, assigns them to its fields, and nulls
 * them on unbind. No click listeners are attached here. The field btnClose comes from the
 * btn_action id, and two fields are bound as plain View with no type check.
 */
package com.dradalia.talsaro;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public class ConsBoardDetailActivity_ViewBinding implements Unbinder {
  private ConsBoardDetailActivity target;

  public ConsBoardDetailActivity_ViewBinding(ConsBoardDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConsBoardDetailActivity_ViewBinding(ConsBoardDetailActivity target, View source) {
    this.target = target;

    target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lbl_title, "field 'lblTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", Button.class);
    // The btnClose field is filled from the btn_action id, so the layout must give that button
    // this id.
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_action, "field 'btnClose'", Button.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress_view, "field 'progressView'", ProgressBar.class);
    // The id is a raw integer, not an R.id constant, so this lookup works only while that value
    // matches the layout's resource id.
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, 2131361811, "field 'mSwipeRefresh'", CustomSwipeRefreshLayout.class);
    // Bound without a type cast, so any View with this id is accepted.
    target.layoutErrorPage = Utils.findRequiredView(source, R.id.layout_error_page, "field 'layoutErrorPage'");
    target.layoutTitle = Utils.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'");
  }

  @Override
  public void unbind() {
    ConsBoardDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, a repeat call throws at the null check above.
    this.target = null;

    target.lblTitle = null;
    target.webView = null;
    target.btnBack = null;
    target.btnClose = null;
    target.progressView = null;
    target.mSwipeRefresh = null;
    target.layoutErrorPage = null;
    target.layoutTitle = null;
  }
}

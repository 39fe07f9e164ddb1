/*
 * Binds the annotated view fields of AdminHomePageActivity by looking each id up in a source view,
 * and sets those fields back to null in unbind.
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

public class AdminHomePageActivity_ViewBinding implements Unbinder {
  private AdminHomePageActivity target;

  /**
   * With no source given, the window's decor view is searched, so the activity's content must
   * already be set.
   */
  public AdminHomePageActivity_ViewBinding(AdminHomePageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdminHomePageActivity_ViewBinding(AdminHomePageActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or if the view is not of the
    // requested class.
    target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lblTitle, "field 'lblTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", Button.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btnClose, "field 'btnClose'", Button.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", ProgressBar.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", CustomSwipeRefreshLayout.class);
    // These two fields are plain View, so no cast is checked for them.
    target.layoutErrorPage = Utils.findRequiredView(source, R.id.layout_error_page, "field 'layoutErrorPage'");
    target.layoutTitle = Utils.findRequiredView(source, R.id.layoutTitle, "field 'layoutTitle'");
  }

  @Override
  public void unbind() {
    AdminHomePageActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

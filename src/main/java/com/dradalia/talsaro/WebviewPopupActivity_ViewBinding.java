/*
 * Binds the popup activity's title label, web view, two buttons, progress bar, swipe-refresh
 * layout and four layout views, and clears them again on unbind. All lookups run once, in the
 * constructor. Each one throws if the id is absent or the view has the wrong type, so the layout
 * must contain all ten views before binding succeeds. unbind may run only once; after it, every
 * one of the activity's bound fields is null.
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

public class WebviewPopupActivity_ViewBinding implements Unbinder {
  private WebviewPopupActivity target;

  /**
   * With no explicit root, the search starts from the window's decor view, so any view in the
   * activity's content can be found.
   */
  public WebviewPopupActivity_ViewBinding(WebviewPopupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebviewPopupActivity_ViewBinding(WebviewPopupActivity target, View source) {
    this.target = target;

    target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lbl_title, "field 'lblTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", Button.class);
    target.btnAction = Utils.findRequiredViewAsType(source, R.id.btn_action, "field 'btnAction'", Button.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress_view, "field 'progressView'", ProgressBar.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", CustomSwipeRefreshLayout.class);
    // These four lookups skip the type check and only require that a view with the id exists.
    target.layoutWebview = Utils.findRequiredView(source, R.id.layout_webview, "field 'layoutWebview'");
    target.layoutTitle = Utils.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'");
    target.layoutErrorPage = Utils.findRequiredView(source, R.id.layout_error_page, "field 'layoutErrorPage'");
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    WebviewPopupActivity target = this.target;
    // A null target means unbind already ran, so a second call fails fast instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblTitle = null;
    target.webView = null;
    target.btnBack = null;
    target.btnAction = null;
    target.progressView = null;
    target.mSwipeRefresh = null;
    target.layoutWebview = null;
    target.layoutTitle = null;
    target.layoutErrorPage = null;
    target.line = null;
  }
}

/*
 * Gives ConsBoardListActivity its eight layout views, and on unbind sets every one of those fields
 * back to null. Nothing here listens for clicks. The btn_action id fills the btnClose field. The
 * error-page and title containers are taken as plain View, so no type is checked for them.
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

public class ConsBoardListActivity_ViewBinding implements Unbinder {
  private ConsBoardListActivity target;

  public ConsBoardListActivity_ViewBinding(ConsBoardListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConsBoardListActivity_ViewBinding(ConsBoardListActivity target, View source) {
    this.target = target;

    target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lbl_title, "field 'lblTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", Button.class);
    // The close button field is looked up under btn_action; renaming that id in the layout breaks
    // this lookup.
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_action, "field 'btnClose'", Button.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress_view, "field 'progressView'", ProgressBar.class);
    // This lookup uses a literal integer id rather than an R.id constant and fails once the
    // layout's id no longer has that value.
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, 2131361811, "field 'mSwipeRefresh'", CustomSwipeRefreshLayout.class);
    target.layoutErrorPage = Utils.findRequiredView(source, R.id.layout_error_page, "field 'layoutErrorPage'");
    // Untyped like layoutErrorPage, so any kind of view may serve as the title container.
    target.layoutTitle = Utils.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'");
  }

  @Override
  public void unbind() {
    ConsBoardListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released before clearing, so unbind can succeed only once.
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

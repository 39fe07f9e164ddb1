/*
 * Connects WebviewActivity's toolbar, web view, main button, loading bar and floating label fields
 * to views under a root view. Clicks on the main button and the label go to the activity's onClick
 * through debouncing listeners. unbind clears those fields and listeners once, and throws if
 * called again.
 */
package com.dradalia.talsaro;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.adxcorp.library.nativead.R;

public class WebviewActivity_ViewBinding implements Unbinder {
  private WebviewActivity target;

  private View btnMainView;

  private View lblFltButtonView;

  /**
   * Uses the activity window's decor view as the root for every lookup.
   */
  public WebviewActivity_ViewBinding(WebviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebviewActivity_ViewBinding(final WebviewActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    // The main button and the floating label are kept in this object's fields so unbind can remove
    // their listeners.
    view = Utils.findRequiredView(source, R.id.btn_main, "field 'btnMain' and method 'onClick'");
    target.btnMain = Utils.castView(view, R.id.btn_main, "field 'btnMain'", Button.class);
    btnMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.lbl_flt_button, "field 'lblFltButton' and method 'onClick'");
    target.lblFltButton = Utils.castView(view, R.id.lbl_flt_button, "field 'lblFltButton'", TextView.class);
    lblFltButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WebviewActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.webView = null;
    target.btnMain = null;
    target.loadingView = null;
    target.lblFltButton = null;

    btnMainView.setOnClickListener(null);
    btnMainView = null;
    lblFltButtonView.setOnClickListener(null);
    lblFltButtonView = null;
  }
}

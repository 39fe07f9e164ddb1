/*
 * Connects EventDetailActivity's view fields to views found by id under a source view, and clears
 * them again. The one-argument constructor passes the activity window's decor view as that source.
 * The two-argument constructor assigns each field from its id, and the lookup fails if a required
 * view is absent. unbind clears the stored target first, then nulls every field, so a second call
 * throws.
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

/** The binder that ButterKnife.bind looks up for EventDetailActivity's @BindView fields. */
public class EventDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and null after unbind, which is how a repeated unbind is detected.
     */
    private EventDetailActivity target;

    public EventDetailActivity_ViewBinding(EventDetailActivity target) {
        // The decor view holds the whole window, so any id in the activity's layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    public EventDetailActivity_ViewBinding(EventDetailActivity target, View source) {
        this.target = target;

        // layoutTitle and layoutErrorPage are bound as plain View, so no type check applies to
        // them.
        target.layoutTitle = Utils.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'");
        target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lbl_title, "field 'lblTitle'", TextView.class);
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", Button.class);
        target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", Button.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.layout_webview, "field 'webView'", WebView.class);
        target.layoutErrorPage = Utils.findRequiredView(source, R.id.layout_error, "field 'layoutErrorPage'");
        target.progressView = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressView'", ProgressBar.class);
        target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", CustomSwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        EventDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutTitle = null;
        target.lblTitle = null;
        target.btnBack = null;
        target.btnClose = null;
        target.webView = null;
        target.layoutErrorPage = null;
        target.progressView = null;
        target.mSwipeRefresh = null;
    }
}

/*
 * Fills KBrowserActivity's view fields, and routes the back and action buttons to the activity's
 * onClick through debouncing listeners. layoutErrorPage and layoutTitle are bound as plain View
 * with no cast. unbind nulls every field, detaches both listeners and throws if called again.
 */
package com.dradalia.talsaro;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public class KBrowserActivity_ViewBinding implements Unbinder {
	private KBrowserActivity target;

	private View btnBackView;
	private View btnActionView;

	/**
	 * Uses the activity window's decor view as the root for every lookup.
	 */
	public KBrowserActivity_ViewBinding(KBrowserActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public KBrowserActivity_ViewBinding(final KBrowserActivity target, View source) {
		this.target = target;

		View view;
		target.lblTitle = Utils.findRequiredViewAsType(source, 2131363794, "field 'lblTitle'", TextView.class);
		// The raw button view is kept so its listener can be removed in unbind. Missing ids make
		// findRequiredView fail with this field description.
		view = Utils.findRequiredView(source, 2131362008, "field 'btnBack' and method 'onClick'");
		target.btnBack = Utils.castView(view, 2131362008, "field 'btnBack'", Button.class);
		btnBackView = view;
		// DebouncingOnClickListener drops clicks that arrive in quick succession, so one rapid
		// double tap reaches onClick once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onClick(clickedView);
			}
		});
		view = Utils.findRequiredView(source, 2131361979, "field 'btnAction' and method 'onClick'");
		target.btnAction = Utils.castView(view, 2131361979, "field 'btnAction'", Button.class);
		btnActionView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onClick(clickedView);
			}
		});
		target.progressView = Utils.findRequiredViewAsType(source, 2131363927, "field 'progressView'", ProgressBar.class);
		target.mSwipeRefresh = Utils.findRequiredViewAsType(source, 2131361811, "field 'mSwipeRefresh'", CustomSwipeRefreshLayout.class);
		target.loadingView = Utils.findRequiredViewAsType(source, 2131363926, "field 'loadingView'", ProgressBar.class);
		target.webView = Utils.findRequiredViewAsType(source, 2131364541, "field 'webView'", WebView.class);
		// Bound as a plain View, so the layout may use any view type for this id.
		target.layoutErrorPage = Utils.findRequiredView(source, 2131363018, "field 'layoutErrorPage'");
		target.layoutTitle = Utils.findRequiredView(source, 2131363259, "field 'layoutTitle'");
	}

	@Override
	public void unbind() {
		KBrowserActivity target = this.target;
		// A null target means unbind already ran, so a repeat call throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.lblTitle = null;
		target.btnBack = null;
		target.btnAction = null;
		target.progressView = null;
		target.mSwipeRefresh = null;
		target.loadingView = null;
		target.webView = null;
		target.layoutErrorPage = null;
		target.layoutTitle = null;

		// Detaches both click listeners so the buttons no longer call into the released activity.
		btnBackView.setOnClickListener(null);
		btnBackView = null;
		btnActionView.setOnClickListener(null);
		btnActionView = null;
	}
}

/*
 * Hosts a web page whose address and title arrive as intent extras, and hands its views to
 * BaseWebActivity through the getter overrides so the base class can drive the title, progress and
 * error display. onCreate binds the views, wires back, close and pull-to-refresh, attaches a
 * KNJavaScriptInterface and loads the page. onActivityResult handles two request codes: 22 hands a
 * picked Uri to the pending file-chooser callback, and 23 turns a returned list of user bundles
 * into JSON and posts it to a fixed address in the same WebView.
 */
package com.dradalia.talsaro;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradalia.talsaro.analytics.AnalyticsTrackers;
import com.dradalia.talsaro.popup.PopupHelper;
import logging.AppLog;
import com.dradalia.talsaro.util.StringUtil;
import com.dradalia.talsaro.webview.BaseWebActivity;
import com.dradalia.talsaro.webview.KNJavaScriptInterface;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdminHomePageActivity extends BaseWebActivity implements View.OnClickListener, CustomSwipeRefreshLayout.CanChildScrollUpCallback {
	@BindView(R.id.lblTitle) public TextView lblTitle;
	@BindView(R.id.webView) public WebView webView;
	@BindView(R.id.btnBack) public Button btnBack;
	@BindView(R.id.btnClose) public Button btnClose;
	@BindView(R.id.progressView) public ProgressBar progressView;
	@BindView(R.id.swipe_refresh) public CustomSwipeRefreshLayout mSwipeRefresh;
	@BindView(R.id.layout_error_page) public View layoutErrorPage;
	@BindView(R.id.layoutTitle) public View layoutTitle;
	private ValueCallback<Uri> fileChooserCallback = null;
	public static int mType = -1;

    /**
     * Returns true only while the page is scrolled below its top, for example at scrollY 120. At
     * scrollY 0, or when webView is null, it returns false.
     */
    @Override
    public boolean canSwipeRefreshChildScrollUp() {
        if (webView != null)
            return webView.getScrollY() > 0;

        return false;
    }

    @Override
    protected boolean isTitleEnabled() {
        return true;
    }

    @Override
    protected View getProgressBarView() {
        return progressView;
    }

    @Override
    protected TextView getTitleLabel() {
        return lblTitle;
    }

    @Override
    protected WebView getWebView() {
        return webView;
    }

    @Override
    protected View getErrorView() {
        return layoutErrorPage;
    }

    /**
     * The same ProgressBar serves as both the progress bar and the loading indicator.
     */
    @Override
    protected View getLoadingIndicator() {
        return progressView;
    }

    @Override
    protected View getTitleLayout() {
        return layoutTitle;
    }

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// A cancelled pick or a missing intent delivers null. The callback is cleared after one
		// delivery so a later result cannot reach it a second time.
		if(requestCode == 22 && fileChooserCallback != null) {
			Uri result = intent != null && resultCode == RESULT_OK ? intent.getData() : null;
			fileChooserCallback.onReceiveValue(result);
			fileChooserCallback = null;
		} else if(requestCode == 23 && intent != null && intent.hasExtra("list")) {
			@SuppressWarnings("unchecked")
			ArrayList<Bundle> list = intent.getParcelableArrayListExtra("list");
			if(list != null && !list.isEmpty()) {
				JSONArray jsonArray = new JSONArray();
				for(Bundle bundle : list) {
					// An entry whose put throws is left out of the array, and the loop goes on
					// with the remaining bundles.
					try {
						JSONObject json = new JSONObject();
						json.put("user_id", bundle.getString("user_id"));
						json.put("user_info", bundle.getString("user_info"));
						json.put("user_nm", bundle.getString("user_nm"));
						jsonArray.put(json);
					} catch(JSONException e) {
					}
				}
				String webPostUrl = "https://cash.smilecon.co.kr/AJ0001/giftGoods_view.zlgoon";
				// For two users the body is to_list=[{...},{...}], a single form field holding the
				// JSON text.
				String postData = "to_list=" + jsonArray.toString();
				webView.postUrl(webPostUrl, postData.getBytes());
			}
		}
	}

	@Override
	public void onClick(View view) {
		// Clicks that arrive after the activity has started finishing are ignored.
		if(isFinishing()) {
			return;
		}
		if(view == btnBack) {
			onBackPressed();
		} else if(view == btnClose) {
			finish();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if(isFinishing()) {
			return;
		}

		// The content must be set before ButterKnife.bind, because the bind looks up every bound
		// view in it.
		setContentView(R.layout.view_general_webview);
		ButterKnife.bind(this);

		String url = getIntent().getStringExtra("url");
		String title = getIntent().getStringExtra("title");
		if (StringUtil.isNull(url)) {
			url = "www.nursery-portal.example";
		}
		// A default title is set first and is replaced only when the title extra passes
		// StringUtil.isNotNull.
		lblTitle.setText(StringUtil.toCapWords(R.string.title_cash));
		if (StringUtil.isNotNull(title)) {
			lblTitle.setText(title);
		}
		btnBack.setOnClickListener(this);
		btnBack.setBackgroundResource(R.drawable.btn_back);
		btnClose.setVisibility(View.VISIBLE);
		btnClose.setOnClickListener(this);
		btnClose.setBackgroundResource(R.drawable.btn_close);
		btnClose.setText(R.string.close);

		progressView.setVisibility(View.GONE);

		mSwipeRefresh.setOnRefreshListener(() -> {
            reloadPage();
        });

		// The JavaScript interface is attached before loadUrl so that the first page loaded can
		// already see it.
		initWebView(webView, new KNJavaScriptInterface(this, this.lblTitle, this.webView, TAG));

		if(url != null) {
			AppLog.d(TAG, "[URL] " + url);
			webView.loadUrl(url);
		} else {
			PopupHelper.showToast(this, "Invalid url", 3);
			finish();
		}
	}

	public void reportGaEvent(final String category, final String action, final String label) {
		AppLog.d(TAG, "[GA_EVENT] " + label);
		// A null label is sent as an empty string.
		AnalyticsTrackers.getInstance().trackEvent(category, action, label == null ? "" : label);
	}

    private void reloadPage() {
        if (this.webView != null) {
            // Any load in progress is stopped before the reload. The refresh spinner is cleared at
            // once rather than when the reload finishes.
            this.webView.stopLoading();
            this.webView.reload();
        }

        if (this.mSwipeRefresh.isRefreshing())
            this.mSwipeRefresh.setRefreshing(false);
    }
}

/*
 * Shows an event page in a WebView. The URL is built from the host and "post_id" of `redirectUri`,
 * and the screen closes with a toast when no URL can be built. The BaseWebActivity base class gets
 * its title, progress, error and web views through the overridden getters. `onActivityResult`
 * delivers a picked file to the page (request 22) or posts a selected recipient list to a fixed
 * external page (request 23). `finish` stops and clears the WebView and nulls it, which the reload
 * and scroll checks allow for.
 */
package com.dradalia.talsaro;

import android.app.Activity;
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

import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.manager.InfoManager;
import logging.AppLog;
import com.dradalia.talsaro.util.StringUtil;
import app.date.UrlUtil;
import com.dradalia.talsaro.webview.BaseWebActivity;
import com.dradalia.talsaro.webview.KNJavaScriptInterface;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 이벤트 상세 화면
 */
public class EventDetailActivity extends BaseWebActivity implements View.OnClickListener,
        CustomSwipeRefreshLayout.CanChildScrollUpCallback {

    @BindView(R.id.layout_title) public View layoutTitle;
    @BindView(R.id.lbl_title) public TextView lblTitle;
    @BindView(R.id.btn_back) public Button btnBack;
    @BindView(R.id.btn_close) public Button btnClose;
    @BindView(R.id.layout_webview) public WebView webView;
    @BindView(R.id.layout_error) public View layoutErrorPage;
    @BindView(R.id.progress) public ProgressBar progressView;

    @BindView(R.id.swipe_refresh) public CustomSwipeRefreshLayout mSwipeRefresh;

    /**
     * Delivered and reset to null in `onActivityResult` for request code 22, so each chooser
     * result reaches the page only once.
     */
    private ValueCallback<Uri> fileChooserCallback = null;

    public static int PAGE_WINNER = 1;
    public static int PAGE_EVENT;

    /**
     * 현재 접속해야 할 URL 을 반환한다.
     */
    public String getBaseUrl() {
        // The result ends with a slash, so an id appended as "id/" gives a path of the form
        // "<host>/events/id/".
        return InfoManager.getEadsHostUrl() + "/events/";
    }

    @Override
    protected View getTitleLayout() {
        return layoutTitle;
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
    protected View getLoadingIndicator() {
        return progressView;
    }

    @Override
    protected TextView getTitleLabel() {
        return lblTitle;
    }

    @Override
    protected View getErrorView() {
        return layoutErrorPage;
    }

    @Override
    protected WebView getWebView() {
        return webView;
    }

    /**
     * Stops loading, blanks the page, drops the reference and clears the cache before finishing.
     * Later calls see a null `webView` and skip this block.
     */
    @Override
    public void finish() {
        if (webView != null) {
            webView.stopLoading();
            webView.loadUrl("");
            webView = null;
            clearCache();
        }
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int responseCode, Intent responseIntent) {
        super.onActivityResult(requestCode, responseCode, responseIntent);

        // The callback is invoked even when the user cancels, with a null Uri, so the page's file
        // request does not stay waiting.
        if (requestCode == 22 && fileChooserCallback != null) {
            Uri input = null;

            if (responseIntent != null && responseCode == Activity.RESULT_OK) {
                input = responseIntent.getData();
            }

            fileChooserCallback.onReceiveValue(input);
            fileChooserCallback = null;
        } else if (requestCode == 23 && responseIntent != null && responseIntent.hasExtra("list")) {
            // 상품권 발송
            ArrayList<Bundle> selected = responseIntent.getParcelableArrayListExtra("list");
            if (selected != null && !selected.isEmpty()) {
                JSONArray user_ids = new JSONArray();

                for (Bundle user : selected) {
                    try {
                        JSONObject json_user = new JSONObject();
                        json_user.put("user_id", user.getString("user_id"));
                        json_user.put("user_info", user.getString("user_info"));
                        json_user.put("user_nm", user.getString("user_nm"));
                        user_ids.put(json_user);
                    } catch (JSONException e) {

                    }
                }

                // The JSON array text follows "to_list=" as it is, with no URL encoding.
                final String postData = "to_list=" + user_ids.toString();
                // "BASE64" names no charset, so the body goes in the default charset (as EncodingUtils
                // fell back to it).
                byte[] out = postData.getBytes();

                // 처리할 URL POST 정보를 변경한다.
                webView.postUrl("https://cash.smilecon.co.kr/AJ0001/giftGoods_view.zlgoon", out);
            }
        }
    }

    /**
     * The event host and the winner host both map to the same base URL. A "post_id" adds "id/" and
     * then the redirect's query parameters: post_id 42 gives base + "42/" plus those parameters.
     * Without an id, the bare base URL loads. An unknown host or a missing `redirectUri` shows a
     * toast and finishes.
     */
    private void loadEventPage() {
        String url = null;

        if (redirectUri != null) {
            String host = redirectUri.getHost();

            if(getString(R.string.REDIRECT_HOST_EVENT).equals(host)){
                url = getBaseUrl();
            } else if (getString(R.string.REDIRECT_HOST_WINNER).equals(host)) {
                url = getBaseUrl();
            }

            String id = redirectUri.getQueryParameter("post_id");
            // if id is not null
            if (StringUtil.isNotNull(url) && StringUtil.isNotNull(id)) {
                url += id + "/";
                url = UrlUtil.addParamsToUrl(url, getQueryParams(redirectUri));
            }
        }

        if (url == null) {
            PopupHelper.showToast(this, "Invalid url", 3);
            finish();
        } else {
            AppLog.d(TAG, "[URL] " + url);
            webView.loadUrl(url);
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks that arrive while the activity is closing are ignored.
        if (isFinishing()) return;
        if (view == btnBack) {
            onBackPressed();
        } else if (view == btnClose) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base onCreate may already have finished the activity, and in that case no layout is
        // set or bound.
        if(isFinishing())return;
        // Set before `initWebView`, so the base class already treats this screen as an event page
        // while it sets up the WebView.
        isEventPage = true;
        setContentView(R.layout.activity_eads);
        setStatusBarColor(R.color.k_status_bar_white);
        ButterKnife.bind(this);

        lblTitle.setText(R.string.title_event);
        lblTitle.setTextColor(getCompatColor(R.color.title));

        btnBack.setOnClickListener(this);
        btnBack.setBackgroundResource(R.drawable.btn_back_arrow_black_selector);

        btnClose.setVisibility(View.VISIBLE);
        btnClose.setOnClickListener(this);
        btnClose.setBackgroundResource(R.drawable.btnstate_close);

        progressView.setVisibility(View.GONE);

        mSwipeRefresh.setOnRefreshListener(() -> reloadPage());
        layoutTitle.setBackgroundColor(getCompatColor(R.color.white));

        // The JavaScript bridge gets the title label and WebView, so the page can act on both.
        initWebView(webView, new KNJavaScriptInterface(this, lblTitle, webView, TAG));

        shortAnimationDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);

        // A non-empty menu-off message for index 1 closes the screen with a toast before any page
        // loads.
        if(InfoManager.mSettingModel != null) {
            String menuOffMsg = InfoManager.mSettingModel.getMenuOffMessage(this, 1);
            if( StringUtil.isNotNull(menuOffMsg) ) {
                PopupHelper.showToast(this, menuOffMsg, 2);
                finish();
                return;
            }
        }

        loadEventPage();
    }

    /**
     * The refresh indicator is cleared right after the reload starts rather than when the page
     * finishes.
     */
    private void reloadPage() {
        if (webView != null) {
            webView.stopLoading();
            webView.reload();
        }

        if (mSwipeRefresh.isRefreshing()) {
            mSwipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public boolean canSwipeRefreshChildScrollUp() {
        // A child scroll above zero lets the WebView scroll up before pull-to-refresh can start;
        // after `finish` the null `webView` gives false.
        return webView != null && webView.getScrollY() > 0;
    }
}

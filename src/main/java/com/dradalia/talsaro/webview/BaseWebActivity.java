package com.dradalia.talsaro.webview;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dradalia.talsaro.BaseActivity;

import java.util.HashMap;

import app.date.UrlUtil;
import app.request.QueryParamsBuilder;

/**
 * The older web screens' base: the screen names its title, progress, error and web views; this
 * class reads the link that opened it (redirectUri), sets the web view up with the page's
 * JavaScript bridge, and builds the user parameters that the pages are opened with.
 */
public abstract class BaseWebActivity extends BaseActivity {

    /** The link that opened the screen: the intent's data, else its "url" extra. */
    protected Uri redirectUri;
    protected boolean isEventPage;
    protected int shortAnimationDuration;

    protected abstract View getTitleLayout();

    protected abstract boolean isTitleEnabled();

    protected abstract View getProgressBarView();

    protected abstract View getLoadingIndicator();

    protected abstract TextView getTitleLabel();

    protected abstract View getErrorView();

    protected abstract WebView getWebView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        redirectUri = getIntent().getData();
        String url = getIntent().getStringExtra("url");
        if (redirectUri == null && url != null)
            redirectUri = Uri.parse(url);
    }

    /** The page's query parameters without post_id, with the signed-in user's id, type and name. */
    protected HashMap<String, String> getQueryParams(Uri uri) {
        HashMap<String, String> map = new HashMap<>();
        UrlUtil.INSTANCE.getQueryParam(map, uri);
        map.remove("post_id");
        return QueryParamsBuilder.addQueryParams(map);
    }

    protected void initWebView(WebView view, KNJavaScriptInterface jsInterface) {
        ProgressBar progress = (ProgressBar) getProgressBarView();
        view.setWebViewClient(new KWebViewClient(this, (ProgressBar) getLoadingIndicator(), progress, getErrorView()));
        view.setWebChromeClient(new KWebChromeClient(this, (ProgressBar) getLoadingIndicator(), progress) {
            @Override
            public void onReceivedTitle(WebView webView, String title) {
                if (isTitleEnabled() && title != null && !title.trim().isEmpty())
                    getTitleLabel().setText(title);
            }
        });
        view.addJavascriptInterface(jsInterface, "App");
        WebSettings settings = view.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }

    /** Drops the web view's cache (nothing once the screen has let its web view go). */
    protected void clearCache() {
        WebView view = getWebView();
        if (view != null)
            view.clearCache(true);
    }
}

/*
 * An abstract base for fragments that host a WebView and its supporting views, which subclasses
 * supply. Subclasses call configureWebView to install a chrome client, a page client and a
 * JavaScript interface named "App", then call initBridge to set up the lazily built JsBridge. The
 * mode value, read in onCreate, switches on fullscreen or modal behaviour: after a page loads, the
 * page client sends a title to JavaScript, and the chrome client shows received titles. Back
 * presses walk the WebView history first and otherwise blank the page, which onDestroy also does.
 */
package com.dradalia.talsaro.webview

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.webkit.URLUtil
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import com.dradalia.talsaro.FragmentScrollUtil
import com.dradalia.talsaro.KBrowserActivity
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.fragment.MainBaseFragment
import com.dradalia.talsaro.manager.KDownloadManager
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout
import logging.AppLog
import java.util.Locale
import org.json.JSONObject

/**
 * Fragment which includes WebView
 */
abstract class KWebFragment : MainBaseFragment(), CustomSwipeRefreshLayout.CanChildScrollUpCallback {
    /**
     * Built on first access, so webView and swipeRefreshLayout must already be available when
     * initBridge runs. It uses the attached activity and falls back to mainActivity.
     */
    private val bridge: JsBridge by lazy {
        JsBridge(
            activity ?: mainActivity!!, KBrowserActivity::class.java,
            webView, swipeRefreshLayout, AppService.instance.applicationKey
        )
    }

    /**
     * Read only in onCreate: 1 or 2 turns on fullscreen mode, 3 turns on modal mode, and any other
     * value, including the initial -1, leaves both off.
     */
    private var mode = -1

    protected var isFullscreenMode = false
        private set
    protected var isModalMode = false
        private set

    protected abstract val swipeRefreshLayout: CustomSwipeRefreshLayout
    protected abstract val webView: WebView
    protected abstract val titleView: TextView?
    protected abstract val loadingView: ProgressBar
    protected abstract val progressView: ProgressBar
    protected abstract val errorPageView: View

    /**
     * A null javascriptInterface throws at addJavascriptInterface, after both clients are
     * installed but before the download listener and settings are applied.
     */
    protected fun configureWebView(webView: WebView, javascriptInterface: Any?) {
        webView.run {
            setInitialScale(0)
            setPadding(0, 0, 0, 0)
            webChromeClient = ChromeClient(this@KWebFragment, loadingView, progressView)
            webViewClient =
                WebClient(this@KWebFragment, loadingView, progressView, errorPageView)
            addJavascriptInterface(javascriptInterface!!, "App")
            setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
                AppLog.debug(TAG, "[DOWNLOAD_START] $url")
                var fileName: String? = null
                if (contentDisposition != null) {
                    val lower = contentDisposition.lowercase(Locale.getDefault())
                    // The search runs on a lowercased copy so FILENAME= also matches, and the
                    // index is then applied to the original header so the name keeps its case;
                    // when no ';' follows, everything after filename= is kept unchanged.
                    val start = lower.lastIndexOf("filename=")
                    if (start >= 0) {
                        fileName = contentDisposition.substring(start + "filename=".length)
                        val end = fileName.lastIndexOf(";")
                        if (end > 0) {
                            // Keeps everything before the last ';' and drops any surrounding
                            // quotes, so filename="a.pdf"; and filename=a.pdf; both give a.pdf.
                            fileName = fileName.substring(0, end).trim { it <= ' ' }.removeSurrounding("\"")
                        }
                    }
                }
                // With no usable header name, the last path segment of the URL is used; when it
                // is null, a name is guessed from the URL and MIME type.
                if (fileName==null||fileName.trim { it <= ' ' }.isEmpty())
                    fileName = Uri.parse(url).lastPathSegment ?: URLUtil.guessFileName(url, contentDisposition, mimetype)
                // fileName is non-null here, coming from the header, the path segment or the
                // guess, and the file is saved under the public Downloads directory.
                KDownloadManager.download(
                    requireActivity(), url, fileName!!, 
                    Environment.DIRECTORY_DOWNLOADS, -1)
            }

            settings.run {
                javaScriptEnabled = true
                pluginState = WebSettings.PluginState.ON
                setDomStorageEnabled(true)

                useWideViewPort = true // 화면에 맞추기
                loadWithOverviewMode = true // 화면에 맞추기

                setBuiltInZoomControls(true)
                mediaPlaybackRequiresUserGesture = false
                displayZoomControls = false
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                CookieHelper.setAcceptCookie(webView)

                // The custom agent is added only once: a blank agent is replaced by it, one that
                // already contains it is left alone, and otherwise it is appended after a space,
                // e.g. "Mozilla/5.0 ..." becomes "Mozilla/5.0 ... " plus the custom agent.
                val talsaroAgent = DeviceUtil.getCustomAgentTalsaro()
                if (userAgentString == null || userAgentString.trim { it <= ' ' }.isEmpty())
                    userAgentString = talsaroAgent
                else if (!userAgentString.contains(talsaroAgent))
                    userAgentString = "$userAgentString $talsaroAgent"

                layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            }
        }
    }

    fun getGALabel(): String {
        // Compares the TAG constant, so only a TAG of "MainNewsFragment" yields "news"; every
        // other value yields "store".
        return if ("MainNewsFragment" == TAG) "news" else "store"
    }

    /**
     * Passes finish and back events from KWebViewClient to the fragment, and reports retries with
     * the fragment's label, e.g. "news|retry".
     */
    inner class WebClient(
        private val fragment: KWebFragment, loadingView: ProgressBar,
        loading: ProgressBar, errorPageView: View
    ) : KWebViewClient(fragment, loadingView, loading, errorPageView) {
        override fun finish() {
            fragment.finish()
        }

        override fun onBackPressed() {
            fragment.onMainBackPressed()
        }

        override fun onReceivedErrorGaEvent() {
            AnalyticsTrackers.trackEvent("network", "click", "${fragment.getGALabel()}|retry")
        }

        override fun onPageFinished(view: WebView, url: String) {
            AppLog.verbose(TAG, "[onPageFinished]")
            if (fragment.isFullscreenMode) {
                // A title that is only the page address is replaced by an empty one
                val title = view.title.let {
                    if (it == null || it.trim { c -> c <= ' ' }.isEmpty()) it
                    else {
                        if (it.startsWith("http://") || it.startsWith("https://")) ""
                        else it
                    }
                }

                // The script passes the content of a meta tag named navigation-title to
                // App.setTitle when the page has one, and otherwise passes the WebView title.
                // JSONObject.quote turns that title into an escaped JavaScript string literal, so
                // "Home" is embedded as "Home" with its quotes.
                view.evaluateJavascript(
                    "window.App.setTitle(document.getElementsByName('navigation-title').length > 0 ? " +
                            "document.getElementsByName('navigation-title')[0].getAttribute('content') : " +
                            JSONObject.quote(title.toString()) + ");",
                    null
                )
            }

            // The base handling runs after the title script has been queued.
            super.onPageFinished(view, url)
        }
    }

    inner class ChromeClient(
        private val fragment: KWebFragment,
        loadingView: ProgressBar, progressView: ProgressBar
    ) : KWebChromeClient(fragment, loadingView, progressView) {
        /**
         * The title is shown only while the view is attached, in modal mode, with a titleView
         * present and a non-blank title; otherwise the existing text stays.
         */
        override fun onReceivedTitle(view: WebView, title: String?) {
            AppLog.verbose(TAG, "[onReceivedTitle]")

            if (fragment.isAttachedView()) {
                title?.let {
                    val titleView = fragment.titleView
                    if (titleView != null && fragment.isModalMode) {
                        if (it.trim { c -> c <= ' ' }.isNotEmpty())
                            titleView.text = it
                    }
                }
            }
        }
    }

    inner class JsBridge constructor(
        parentActivity: Activity, openActivity: Class<*>, webView: WebView,
        swipeRefreshLayout: CustomSwipeRefreshLayout?, applicationKey: String?
    ) : KWebViewBridge(parentActivity, openActivity, webView, swipeRefreshLayout, applicationKey) {
        /**
         * Opening windows is a no-op here, and hasFeature reports "openwindow" as unsupported so a
         * page can check before calling it.
         */
        override fun openWindow(params: JSONObject) {}

        override fun close(params: JSONObject) {
            // A close request from the page acts as a back press on the hosting activity and is
            // ignored once the view is detached.
            if (this@KWebFragment.isAttachedView()) parentActivity.onBackPressed()
        }

        override fun hasFeature(feature: String?): Boolean {
            return if ("openwindow" == feature) false else super.hasFeature(feature)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Lets the refresh layout ask canSwipeRefreshChildScrollUp, so a pull starts a refresh
        // only when the page is scrolled to the top.
        swipeRefreshLayout.setCanChildScrollUpCallback(this)
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // mode has to hold its value before onCreate; later changes have no effect on these flags.
        when (mode) {
            1, 2 ->
                isFullscreenMode = true
            3 ->
                isModalMode = true
        }
    }

    override fun onDestroy() {
        if (isAttachedView()) resetPage()
        super.onDestroy()
    }

    /**
     * Returns true only when a history step consumed the press; otherwise the page is blanked and
     * false lets the caller handle the back press. When detached, it returns false without
     * touching the WebView.
     */
    override fun onMainBackPressed(): Boolean {
        if (!isAttachedView()) return false
        when {
            webView.canGoBack() -> {
                webView.goBack()
                return true
            }
            else -> resetPage()
        }
        return false
    }

    override fun canSwipeRefreshChildScrollUp(): Boolean {
        return (webView?.scrollY ?: 0) > 0
    }

    override fun scrollToTop() {
        FragmentScrollUtil.bindLifecycle(this)
    }

    protected fun initBridge() {
        // cancelableAlertView is set before addBridgeInterface so the setting is already in place
        // when the interface is registered.
        bridge.cancelableAlertView = false
        bridge.addBridgeInterface()
    }

    protected fun resetPage() {
        webView?.let {
            it.stopLoading()
            // Loading about:blank after stopping discards the current document, so any pending
            // load and the displayed page are both cleared.
            it.loadUrl("about:blank")
        }
    }

    /**
     * Called through WebClient.finish, so each subclass decides how it closes.
     */
    abstract fun finish()
}

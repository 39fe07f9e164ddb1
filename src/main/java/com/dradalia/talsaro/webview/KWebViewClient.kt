/*
 * Drives a WebView hosted by an activity or a fragment. Loading and progress bars are shown from
 * page start to page finish. Non-web URLs are routed to other apps or in-app screens, and an error
 * panel with a retry button appears when a same-host service page fails. Both
 * shouldOverrideUrlLoading overloads funnel into processShouldOverrideUrlLoading, which returns
 * false for http(s) so the WebView loads those itself. onPageStarted records redirectionUrl, and
 * showErrorPage later compares the failing URL's host against it.
 */
package com.dradalia.talsaro.webview

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.TemplateAppCompatActivity
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.presentation.login.LoginActivity
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.util.SchemeUtil
import com.dradalia.talsaro.util.safeStartActivity
import logging.AppLog
import java.util.regex.Pattern

/**
 * <p>
 * 앱 스킴과 외부 스킴 URL을 처리하고, 네트워크 오류 시 오류 화면을 보여주는 WebViewClient.
 * <p>
 */
open class KWebViewClient : WebViewClient {
    /**
     * loadingView is optional and progressView is required; onPageStarted makes both visible and
     * onPageFinished hides both.
     */
    protected val loadingView: ProgressBar?
    protected val progressView: ProgressBar
    /**
     * Set by whichever constructor runs to "<host class simple name>.<client class simple name>",
     * for example "MainActivity.KWebViewClient".
     */
    protected val TAG: String
    /**
     * Holds the error title, description and retry TextViews; when it is null, showErrorPage does
     * nothing visible.
     */
    protected val errorPageView: View?
    open fun onReceivedErrorGaEvent() {
        // 하위 클래스에서 override
    }

    private val activity: Activity
    /**
     * Non-null only when the fragment constructor was used, and then isActivityAlive also requires
     * the fragment to be added.
     */
    private var fragment: androidx.fragment.app.Fragment? = null
    /**
     * The URL from the most recent onPageStarted; isSameHost uses it in preference to webView.url.
     */
    private var redirectionUrl: String? = null

    open fun finish() {
        activity.finish()
    }

    open fun onBackPressed() {
        activity.onBackPressed()
    }

    /**
     * True when the activity is not finishing and, for a fragment host, the fragment is still
     * added. When false, onPageFinished leaves the bars alone and URL routing returns false.
     */
    private val isActivityAlive: Boolean
        get() = if (fragment == null) {
            if (activity.isFinishing) {
                false
            } else true
        } else {

            /*
                isAdded와 activity.isFinishing을 AND 연산 처리.
             */
            if (fragment!!.isAdded && !activity.isFinishing) {
                true
            } else false
        }

    private fun isServiceUrl(url: String?): Boolean {
        // A URL qualifies only if it is non-blank after trimming spaces and control characters and
        // its host matches the service pattern; null gives false.
        return url?.trim { it <= ' ' }?.isNotEmpty() == true && isServiceHost(Uri.parse(url ?: ""))
    }

    /**
     * Uses find(), so the pattern only needs to match somewhere inside the host. The pattern is
     * compiled again on every call.
     */
    private fun isServiceHost(uri: Uri?): Boolean {
        var host: String? = uri?.host
        return host != null &&
                host.trim { it <= ' ' }.isNotEmpty() && Pattern.compile(AppService.instance.talsaroHostReg).matcher(host)
            .find()
    }

    private fun isSameHost(
        webView: WebView,
        newUrl: String?
    ): Boolean {
        var url: String? = redirectionUrl ?: webView.url
        var isSameHost = false
        if (url != null) {
            val targetHost: String? = Uri.parse(url)?.host
            val newHost: String? = newUrl?.let { Uri.parse(it).host }
            isSameHost = targetHost != null && targetHost == newHost
        }
        return isSameHost
    }

    private fun showErrorPage(
        webView: WebView,
        errorCode: Int?, error: CharSequence?, failingUrl: String?
    ) {
        val isWebviewHost = isSameHost(webView, failingUrl)
        AppLog.v(TAG, "isWebviewHost:$isWebviewHost, failingUrl($errorCode):$failingUrl")
        // The panel is shown only for these four codes on a same-host service URL; any other
        // failure shows nothing from this client.
        if (isWebviewHost && isServiceUrl(failingUrl) &&
            (errorCode == ERROR_HOST_LOOKUP ||
                    errorCode == ERROR_TIMEOUT ||
                    errorCode == ERROR_FILE_NOT_FOUND ||
                    errorCode == ERROR_CONNECT)
        ) {
            errorPageView?.also {
                it.findViewById<TextView>(ViewIdConstants.lblErrorTitle)?.apply {
                    setText(StringResourceIds.error_network_not_available)
                }
                it.findViewById<TextView>(ViewIdConstants.lblErrorDesc)?.apply {
                    // The description is followed by the code in parentheses; for example, a
                    // description "timeout" with ERROR_TIMEOUT (-8) reads "timeout (-8)".
                    text = "$error ($errorCode)"
                }
                it.findViewById<TextView>(ViewIdConstants.lblRetry)?.apply {
                    // The listener captures failingUrl, so retry reloads exactly the URL that
                    // failed rather than whatever is current.
                    setOnClickListener { retryLoading(webView, failingUrl, this@KWebViewClient, it) }
                }
                it.visibility = View.VISIBLE
            }
        }
    }

    private fun retryLoading(
        webView: WebView,
        lastRedirectionUrl: String?,
        kWebViewClient: KWebViewClient,
        view: View
    ) {
        // Stops the current load, then reloads the failed URL. If that URL is null nothing
        // reloads, but the panel is still hidden and the hook still fires. History is cleared
        // after the reload is issued.
        webView.stopLoading()
        lastRedirectionUrl?.also { webView.loadUrl(it) }
        webView.clearHistory()
        kWebViewClient.errorPageView?.visibility = View.GONE
        kWebViewClient.onReceivedErrorGaEvent()
    }

    /**
     * Activity-hosted form: fragment stays null, so isActivityAlive only checks isFinishing.
     */
    constructor(
        activity: Activity,
        loadingView: ProgressBar?,
        progressView: ProgressBar,
        errorPageView: View?
    ) {
        this@KWebViewClient.activity = activity
        this.loadingView = loadingView
        this.progressView = progressView
        this.errorPageView = errorPageView

        var activityName = this@KWebViewClient.activity.javaClass.simpleName
        var webviewClientName = this.javaClass.simpleName
        this@KWebViewClient.TAG = "$activityName.$webviewClientName"
    }

    constructor(
        fragment: androidx.fragment.app.Fragment,
        loadingView: ProgressBar?,
        progressView: ProgressBar,
        errorPageView: View?
    ) {
        this@KWebViewClient.fragment = fragment
        // requireActivity throws if the fragment is not attached yet, so this form must be built
        // after attachment.
        this@KWebViewClient.activity = fragment.requireActivity()
        this.loadingView = loadingView
        this.progressView = progressView
        this.errorPageView = errorPageView

        var fragmentName = fragment.javaClass.simpleName
        var webviewClientName = this.javaClass.simpleName
        this@KWebViewClient.TAG = "$fragmentName.$webviewClientName"
    }

    override fun onLoadResource(view: WebView, url: String) {
        super.onLoadResource(view, url)
    }

    override fun onPageFinished(view: WebView, url: String) {
        AppLog.v(TAG, "[onPageFinished]")
        // The bars are hidden only while the host is alive, whereas onPageStarted shows them
        // without that check.
        if (isActivityAlive) {
            loadingView?.also {
                it.visibility = View.GONE
            }
            progressView.visibility = View.GONE
        }
        super.onPageFinished(view, url)
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        AppLog.v(TAG, "[onPageStarted] url:$url")
        // Recorded at the start of each load so that errors during this navigation are compared
        // with this URL's host.
        redirectionUrl = url
        loadingView?.visibility = View.VISIBLE
        progressView.visibility = View.VISIBLE
        super.onPageStarted(view, url, favicon)
    }

    override fun onReceivedError(
        view: WebView,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        // Legacy error callback. processShouldOverrideUrlLoading also calls it directly when the
        // network is down.
        AppLog.v(TAG, "onReceivedError:$errorCode")
        showErrorPage(view, errorCode, description, failingUrl)
        super.onReceivedError(view, errorCode, description, failingUrl)
    }

    /**
     * Returns true when the URL has been handled here and the WebView must not load it, and false
     * to let the WebView load it. The network check comes first, so while offline even back and
     * close links are swallowed and reported as errors.
     */
    open fun processShouldOverrideUrlLoading(
        view: WebView,
        url: String,
        request: WebResourceRequest?
    ): Boolean {
        AppLog.d(TAG, "processShouldOverrideUrlLoading : $url")

        /*
        *   네트워크를 사용할 수 없으면 DeviceUtil.isNetworkAvailable()로 먼저 걸러냄.
        * */
        if (!DeviceUtil.isNetworkAvailable()) {
            // Reports a timeout against the WebView's current URL rather than the clicked one, so
            // the panel appears only if the current URL passes showErrorPage's host checks.
            onReceivedError(
                view,
                ERROR_TIMEOUT,
                activity.getString(StringResourceIds.msg_error_network_not_available), view.url
            )
            return true
        }

        // A dead host or a blank URL is left to normal WebView loading.
        if (!isActivityAlive) return false
        if (url.trim { it <= ' ' }.isEmpty()) return false
        // contains is used, so these strings match anywhere in the URL, including inside a query
        // parameter of an https link, because this check runs before the http test.
        if (url.contains(TALSARO_BACK) || url.contains(TALSARO_ACTION_BACK)) {
            onBackPressed()
            return true
        } else if (url.contains(TALSARO_CLOSE) || url.contains(TALSARO_ACTION_CLOSE)) {
            finish()
            return true
        } else {
            AppLog.i(TAG, "KWebViewClient, shouldOverrideUrlLoading processing")
            // Plain web links go to the WebView; every branch below handles another scheme.
            if (url.startsWith("http:") || url.startsWith("https:")) {
                return false
            }
            try {
                // With URI_INTENT_SCHEME, parseUri returns an intent for any string it can parse,
                // so the parsed intent is launched only for intent: URIs; other schemes reach the
                // branches below.
                var intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                // Clearing component and selector and adding BROWSABLE means the intent resolves
                // only to activities that accept browsable implicit intents, not to a class named
                // inside the URI.
                if (url.startsWith("intent:") && intent != null) {
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.component = null
                    intent.selector = null
                    activity.startActivity(intent)
                    return true
                } else if (url.startsWith(MARKET)) {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    return true
                } else if (url.startsWith(SMS) || url.startsWith(MAILTO)) {
                    activity.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(url)))
                    return true
                } else if (url.startsWith(TEL)) {
                    // safeStartActivity is given a lambda that shows a toast when the activity is
                    // a TemplateAppCompatActivity; other activities get no message from it.
                    activity.safeStartActivity(
                        Intent(Intent.ACTION_DIAL, Uri.parse(url))
                    ) {
                        val templateAppCompatActivity = activity as? TemplateAppCompatActivity
                        templateAppCompatActivity?.showToast(StringResourceIds.phone_application_not_found_toast)
                    }

                    return true
                } else if (url.startsWith(TALSARO_HOME)) {
                    activity.startActivity(Intent(activity, LoginActivity::class.java))
                    return true
                } else if (url.startsWith(AppService.instance.scheme + "://")) {
                    val uri = Uri.parse(url)
                    val newIntent = SchemeUtil.getIntentByTalsaroScheme(activity, uri, null)
                    if (newIntent != null) {
                        activity.startActivity(newIntent)
                        return true
                    }
                } else {
                    // Any remaining scheme is sent to ACTION_VIEW. If no app can handle it,
                    // startActivity throws, the exception is logged, and the method returns false.
                    var uri = Uri.parse(url)
                    activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
                    return true
                }
            } catch (e: Exception) {
                AppLog.e(TAG, e.toString())
            }
        }

        return false
    }

    /**
     * API 23(Marshmallow) 이하에서만 URL 분기를 처리하는 shouldOverrideUrlLoading.
     */
    override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
        // Above API 23 this overload returns false immediately, so routing happens only in the
        // WebResourceRequest overload.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) return false

        AppLog.d(TAG, "[shouldOverrideUrlLoading] api-23(M) : " + url)

        // Returns true only when both arguments are non-null and processShouldOverrideUrlLoading
        // handled the URL; in every other case the base decision is used.
        if (!(
                    webView == null ||
                            url == null ||
                            !processShouldOverrideUrlLoading(webView, url, null))
        ) return true

        return super.shouldOverrideUrlLoading(webView, url)
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        val errorCode = error?.errorCode
        val errorDescription = error?.description
        val failedUrl = request?.url?.toString()
        AppLog.v(TAG, "onReceivedError :" + errorCode)
        // The "!= false" test treats a null request as main-frame, so only requests explicitly
        // marked as subresources skip the error panel.
        if (request?.isForMainFrame != false) {
            showErrorPage(view, errorCode, errorDescription, failedUrl)
        }
        super.onReceivedError(view, request, error)
    }

    /**
     * WebResourceRequest로부터 url을 가져와서 분기.
     */
    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest?
    ): Boolean {
        var uri = request?.url
        // A null request becomes "", which processShouldOverrideUrlLoading rejects as blank after
        // the network check, so super decides.
        var uriString = uri?.toString() ?: ""

        AppLog.d(TAG, "[shouldOverrideUrlLoading] : " + uriString)

        if (!processShouldOverrideUrlLoading(view, uriString, request)) {
            return super.shouldOverrideUrlLoading(view, request)
        }
        return true
    }

    companion object InnerScheme {
        // App's Local Scheme
        val TALSARO_HOME = AppService.instance.scheme + "://home"
        val TALSARO_BACK = AppService.instance.scheme + "://back"
        val TALSARO_CLOSE = AppService.instance.scheme + "://close"
        val TALSARO_ACTION_BACK = AppService.instance.scheme + "://action/back"
        val TALSARO_ACTION_CLOSE = AppService.instance.scheme + "://action/close"

        // Inner Scheme
        const val INIPAY = "ispmobile://"
        const val MARKET = "market://"
        const val SMS = "sms:"
        const val MAILTO = "mailto:"
        const val TEL = "tel:"
    }
}

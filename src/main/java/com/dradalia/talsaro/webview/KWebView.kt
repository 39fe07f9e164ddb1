/*
 * Hosts a WebView screen that subclasses extend: it reads a start URI from the launching intent,
 * installs Chrome and page clients, a JavaScript bridge named "App", download handling and
 * settings, and wires back navigation, pull-to-refresh and file picking. Subclasses call
 * setupJavaScriptInterface (which calls setupWebView) after onCreate has set the content view,
 * then loadPage. Error flags from errorType are applied on every onCreate and onNewIntent and
 * steer title handling in the two clients. Page JavaScript is consulted first on back presses, and
 * the page is blanked with about:blank before the activity closes or is destroyed.
 */
package com.dradalia.talsaro.webview

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import app.databinding.KWebViewBinding
import app.date.BlankStringUtil
import app.date.UrlUtil
import com.dradalia.talsaro.R
import com.dradalia.talsaro.TemplateAppCompatActivity
import com.dradalia.talsaro.manager.CdnGlobalManager
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.manager.KDownloadManager
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.role.RoleManager
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.util.StringUtil
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout
import logging.AppLog
import java.util.Locale

abstract class KWebView : TemplateAppCompatActivity(), CustomSwipeRefreshLayout.CanChildScrollUpCallback {

    protected val binding by lazy { KWebViewBinding.inflate(layoutInflater) }

    protected val webView: WebView by lazy { binding.webView }
    protected open val loadingView: ProgressBar by lazy { binding.loadingView }

    protected val progressView: ProgressBar by lazy { binding.loadingSpinner }

    protected val errorPageView: View by lazy { binding.includedLayoutWebviewErrorPage.layoutErrorPage }

    protected val toolbarView: View? by lazy { binding.includedToolbar.toolbar }

    protected open val innerWebViewClient: InnerWebViewClient by lazy {
        InnerWebViewClient(
            this,
            this.loadingView,
            this.progressView,
            this.errorPageView
        )
    }

    /**
     * Always installs a fresh bridge on the WebView; save only decides whether it is also kept in
     * javaScriptInterface for later use by subclasses.
     */
    open fun setupJavaScriptInterface(save: Boolean) {
        val toolbarView = binding.includedToolbar.toolbar
        val nestedWebView = binding.webView
        val swipeRefreshLayout = binding.swipeRefresh
        val knjsi = KNJavaScriptInterface(this, toolbarView, nestedWebView, swipeRefreshLayout, TAG)
        if (save) {
            this.javaScriptInterface = knjsi
        }
        setupWebView(binding.webView, knjsi)
    }

    //////////////////////////////////////////////////////////////////
    // Inner classes
    //////////////////////////////////////////////////////////////////
    protected inner class ChromeClient(
        activity: KWebView,
        loadingView: ProgressBar,
        progressView: ProgressBar
    ) : KWebChromeClient(activity, loadingView, progressView) {

        /**
         * Only writes the title when hasFatalError is set; otherwise titles reported by the page
         * are ignored here. A title made only of spaces or control characters is skipped so the
         * current title stays.
         */
        override fun onReceivedTitle(view: WebView, title: String?) {
            AppLog.v(TAG, "[onReceivedTitle]")
            if (isFinishing) {
                return
            }
            if (hasFatalError && title != null) {
                if (title.trim { it <= ' ' }.isNotEmpty())
                    setTitleText(title)

                return
            }
        }

        override fun onShowFileChooser(
            webView: WebView, filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: WebChromeClient.FileChooserParams?
        ): Boolean {
            // Only one chooser can be pending: an unanswered earlier callback is answered with
            // null first so its WebView request is closed before the new one is stored.
            mFilePathCallback?.onReceiveValue(null)
            mFilePathCallback = null
            mFilePathCallback = filePathCallback

            var i = Intent(Intent.ACTION_GET_CONTENT)
            i.addCategory(Intent.CATEGORY_OPENABLE)
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            i.type = "*/*"
            val acceptTypes = fileChooserParams?.acceptTypes
            i.putExtra(Intent.EXTRA_MIME_TYPES, acceptTypes?.let { _acceptTypes ->
                if (_acceptTypes.isNotEmpty()) _acceptTypes
                else null
            }?.let { _acceptTypes ->
                if (!with(BlankStringUtil) { _acceptTypes.isAllEmpty() }) _acceptTypes
                else arrayOf("*/*")
            } ?: arrayOf("*/*"))
            if (fileChooserParams?.mode == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE) {
                i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            }
            i = Intent.createChooser(i, "File Chooser")
            // Returning true tells WebView the request is taken, so fileChooserLauncher must later
            // answer mFilePathCallback.
            fileChooserLauncher.launch(i)
            return true
        }
    }

    protected open inner class InnerWebViewClient(
        activity: KWebView,
        loadingView: ProgressBar,
        progressView: ProgressBar,
        errorPageView: View
    ) : KWebViewClient(activity, loadingView, progressView, errorPageView) {

        /**
         * Shows or hides the bar on each page start so a no_toolbar flag read from a new intent
         * takes effect on the next load. A Toolbar is toggled through the support action bar; any
         * other view by visibility.
         */
        override fun onPageStarted(view: WebView, url: String, bitmap: Bitmap?) {
            AppLog.v(TAG, "[onPageStarted]")
            super.onPageStarted(view, url, bitmap)

            val barView = toolbarView

            if (barView is Toolbar) {
                val actionBar: ActionBar? = supportActionBar

                if (actionBar != null) {
                    if (isNoToolbar)
                        actionBar.hide()
                    else
                        actionBar.show()
                }

            } else {
                barView?.visibility = if (isNoToolbar) View.GONE else View.VISIBLE
            }
        }

        override fun onPageFinished(view: WebView, url: String) {
            AppLog.v(TAG, "[onPageFinished]")

            // When the recoverable flag is set, the title is pushed back into the page bridge: a
            // navigation-title meta tag wins, otherwise the WebView title, with URL-like titles
            // blanked since WebView reports the URL as title when a page has none.
            if (hasRecoverableError) {
                var title = view.title
                if (title != null && title.trim { it <= ' ' }.isNotEmpty()) {
                    if (title.startsWith("http://") || title.startsWith("https://")) {
                        title = ""
                    }
                }
                // 작은따옴표 문자열 안에 넣으므로 이스케이프
                val jsTitle = title?.replace("\\", "\\\\")?.replace("'", "\\'")
                view.loadUrl(
                    "javascript:window.App.setTitle(document.getElementsByName('navigation-title').length > 0 ? document.getElementsByName('navigation-title')[0].getAttribute('content') : '$jsTitle');"
                )
            }

            super.onPageFinished(view, url)
        }

        override fun onBackPressed() {
            this@KWebView.onBackPressed()
        }
    }

    /**
     * Maps errorType to the two flags; the default of -1 sets neither, and this method only ever
     * sets flags to true, never clears them.
     */
    private fun applyErrorType() {
        when (errorType) {
            ERROR_WITH_START_ON_UI, ERROR_WITH_ASYNC_START -> hasRecoverableError =
                true

            ERROR_NAVIGATION_TITLE_ONLY -> hasFatalError =
                true
        }
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is started.
     */
    private val fileChooserLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A single pick arrives in data and goes through parseResult; a multi-pick arrives in
        // clipData and each item URI is taken. Anything else, including a cancelled chooser with
        // no intent, yields an empty array, so the page always gets an answer.
        mFilePathCallback?.onReceiveValue(it.data?.let { intent ->
            when {
                intent.data != null -> {
                    WebChromeClient.FileChooserParams.parseResult(it.resultCode, intent)
                }
                intent.clipData != null -> {
                    Array(intent.clipData?.itemCount ?: 0) { i ->
                        intent.clipData!!.getItemAt(i).uri
                    }
                }
                else -> null
            }
        } ?: arrayOf())
        mFilePathCallback = null
    }

    /**
     * The intent's data URI has priority; the "url" string extra is only used when there is none.
     * isNoToolbar changes only when a URI was found, so a URI with no_toolbar=TRUE gives true, any
     * other value false, and an intent without a URI keeps the previous value.
     */
    private fun readIntentData(intent: Intent?) {
        launchUri = intent?.data

        if (launchUri == null && intent != null) {
            val sUrl = intent.getStringExtra("url")
            if (sUrl != null)
                launchUri = Uri.parse(sUrl)
        }

        if (launchUri != null)
            isNoToolbar =
                "true".equals(launchUri?.getQueryParameter("no_toolbar"), ignoreCase = true)
    }
    //////////////////////////////////////////////////////////////////
    // Override
    //////////////////////////////////////////////////////////////////
    override fun onBackPressed() {
        // The page gets first refusal: evaluateJavascript returns a JSON string, so only "true"
        // means the page handled back. A missing handler returns "null", which is not strictly
        // boolean and falls through to the chain below.
        webView.evaluateJavascript("javascript:window.talsaroAppEvent.onBackPressed();") {
            if (it?.toBooleanStrictOrNull() == true) {
                return@evaluateJavascript
            }
            // The fallbacks run in order: page goBack() for the three page types, WebView history
            // unless the error page is visible, exit dialogs for book and school bus pages, and
            // finally blanking the page and closing. This all runs later on the callback, not
            // inside this call.
            if (isHandleBackInPage() && (pageType == PAGETYPE_KNBOOK || pageType == PAGETYPE_KPHOTO || pageType == PAGETYPE_POINT_MENU)) {
                webView.loadUrl("javascript:goBack()")
            } else if (webView.canGoBack() && !this.errorPageView.isShown) {
                webView.goBack()
            } else if (pageType == PAGETYPE_KNBOOK) {
                showTalsaRoBookExitDialog()
            } else if (pageType == PAGETYPE_SBUS) { //school bus
                showSchoolBusExitDialog()
            } else {
                clearCache()
                super.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The base onCreate may already have finished the activity, in which case no views are set
        // up.
        if (isFinishing) {
            return
        }
        applyErrorType()

        setContentView(binding.root)

        readIntentData(intent)

        binding.loadingSpinner.visibility = View.GONE
        // Pull-to-refresh restarts the current page and drops the spinner right away, leaving load
        // progress to loadingView and progressView.
        binding.swipeRefresh.setOnRefreshListener {
            webView.stopLoading()
            webView.reload()
            if (binding.swipeRefresh.isRefreshing)
                binding.swipeRefresh.isRefreshing = false
        }
    }

    override fun onDestroy() {
        // Blanking the page before teardown stops any loading or running page content.
        clearCache()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (isFinishing) {
            return
        }
        applyErrorType()
        readIntentData(intent)
    }

    //////////////////////////////////////////////////////////////////
    // Public methods
    //////////////////////////////////////////////////////////////////
    protected var javaScriptInterface: KNJavaScriptInterface? = null
        private set

    protected var hasRecoverableError = false
        private set

    protected var hasFatalError = false

    protected var pageType: String? = null

    protected open fun isHandleBackInPage(): Boolean {
        return true
    }

    /**
     * Returns false and shows a toast for a null URL instead of loading; otherwise the URL is
     * logged and loaded as given.
     */
    fun loadPage(url: String?): Boolean {
        return if (url == null) {
            showToast("Invalid url", 3)
            false
        } else {
            AppLog.d(TAG, "[URL] $url")
            webView.loadUrl(url)
            true
        }
    }

    fun openAnotherBrowser(url: String) {
        try {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(browserIntent)
            overridePendingTransition(0, R.anim.close_next)
        } catch (e: Exception) {
            AppLog.report(e.message!!)
        }
    }

    protected var isNoToolbar: Boolean = false

    /**
     * Copies the URI's query parameters, then removes the identity keys so the values added next
     * always come from the signed-in user, not the URI. For example, a query of user_id=9&tab=2
     * gives tab=2 plus this user's user_id, user_type and username; post_id is dropped and not
     * re-added.
     */
    protected fun buildQueryParams(uri: Uri?): HashMap<String, String?> {
        val map = HashMap<String, String?>()
        if (uri != null) {
            UrlUtil.getQueryParam(map, uri)
            map.remove("post_id")
            map.remove("user_id")
            map.remove("user_type")
            map.remove("username")
        }
        map["user_id"] = InfoManager.getMyRole().id.toString()
        map["user_type"] = RoleManager.getInstance().whoAmI()
        map["username"] = InfoManager.getMyUserName()
        return map
    }

    //////////////////////////////////////////////////////////////////
    // Implements
    //////////////////////////////////////////////////////////////////
    override fun canSwipeRefreshChildScrollUp(): Boolean {
        // Refresh may only start when the WebView is scrolled to its top; any positive scrollY
        // lets the page scroll instead.
        return webView.scrollY > 0
    }


    //////////////////////////////////////////////////////////////////
    // Protected methods
    //////////////////////////////////////////////////////////////////
    protected var launchUri: Uri? = null
        private set

    /**
     * Same null check and toast as loadPage, but without loading, for callers that need the answer
     * first.
     */
    protected fun isUrlMissing(url: String?): Boolean {
        if (url == null) {
            showToast("Invalid url", 3)
        }
        return url == null
    }

    protected suspend fun verifyTalsaroDomain(url: String, block: suspend (isTalsaroDomain: Boolean) -> Unit) {
        CdnGlobalManager.getInstance().checkTalsaroDomain(url, block)
    }

    private var titleView: TextView? = null

    protected fun getTitleText(): String {
        // Prefers the custom title view; falls back to the action bar title, then to an empty
        // string.
        return titleView?.let { it.text?.toString() ?: "" } ?: supportActionBar?.title?.toString() ?: ""
    }

    protected fun showTalsaRoBookExitDialog() {
        val content = getString(R.string.kidsnotebook_webview_close_confirm)
        // The dialog cannot be dismissed by back or outside touch, so the user must choose;
        // confirming blanks the page and finishes the activity.
        ConfirmDialog.Builder().with(this).warning()
            .title(getTitleText())
            .content(content)
            .cancel(R.string.kidsnotebook_back)
            .confirm(R.string.kidsnotebook_close) {
                clearCache()
                finish()
            }
            .cancelable(false).cancelOnTouchOutside(false).confirmBold(false).build().show()
    }

    protected fun showSchoolBusExitDialog() {
        val content = getString(R.string.could_you_exit_school_bus)
        ConfirmDialog.Builder().with(this).warning()
            .title(getTitleText())
            .content(content)
            .cancel(R.string.cancel)
            .confirm(R.string.confirm) {
                clearCache()
                finish()
            }
            .cancelable(false).cancelOnTouchOutside(false).confirmBold(false).build().show()
    }

    /**
     * Does not clear WebView caches; it stops the current load and replaces the page with
     * about:blank.
     */
    protected fun clearCache() {
        webView.stopLoading()
        webView.loadUrl("about:blank")
    }

    /**
     * Holds at most one pending file chooser request; set in onShowFileChooser and cleared once
     * answered.
     */
    protected var mFilePathCallback: ValueCallback<Array<Uri>>? = null

    //////////////////////////////////////////////////////////////////
    // Fields
    //////////////////////////////////////////////////////////////////
    protected var errorType = -1

    protected fun setupWebView(view: WebView, knjsi: KNJavaScriptInterface?) {
        // A scale of 0 lets WebView pick its default initial zoom.
        view.setInitialScale(0)
        view.setPadding(0, 0, 0, 0)
        val chromeClient: KWebChromeClient = ChromeClient(this, loadingView, progressView)
        chromeClient.setFullScreenChromeClient(this)
        view.webChromeClient = chromeClient
        view.webViewClient = innerWebViewClient

        // 다운로드 처리
        view.setDownloadListener { url, userAgent, contentDisposition, mimeType, contentLength ->
            AppLog.d(TAG, "[DOWNLOAD_START] $url")
            var filename: String? = null

            if (contentDisposition != null) {
                // Takes the text after the last filename= and cuts at its last semicolon. For
                // example, attachment; filename="a.pdf"; size=3 gives "a.pdf"; size=3, then
                // "a.pdf", then a.pdf after trimming and removing quotes.
                val startSearchIndex =
                    contentDisposition.lowercase(Locale.getDefault()).lastIndexOf("filename=")
                if (startSearchIndex >= 0) {
                    filename = contentDisposition.substring(startSearchIndex + "filename=".length)
                    val endSearchIndex = filename.lastIndexOf(";")
                    if (endSearchIndex > 0)
                        filename = filename.substring(0, endSearchIndex).trim { it <= ' ' }.removeSurrounding("\"")
                }
            }

            // With no usable name, the URL's last path segment is used, and only if that is null
            // is a name guessed from URL, disposition and MIME type.
            if (filename == null || filename.trim { it <= ' ' }.isEmpty()) {
                filename = Uri.parse(url).lastPathSegment ?: URLUtil.guessFileName(url, contentDisposition, mimeType)
            }

            KDownloadManager.download(
                this,
                url,
                filename!!,
                Environment.DIRECTORY_DOWNLOADS,
                -1
            )
        }

        if (knjsi != null) {
            knjsi.setIsNoToolbar(isNoToolbar)
            // Removing first means a repeated setup replaces the earlier bridge object under the
            // same name.
            view.removeJavascriptInterface("App")
            view.addJavascriptInterface(knjsi, "App")
        }

        val webSettings = view.settings

        webSettings.javaScriptEnabled = true
        webSettings.pluginState = WebSettings.PluginState.ON
        webSettings.domStorageEnabled = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.builtInZoomControls = true
        webSettings.setSupportZoom(true)
        webSettings.mediaPlaybackRequiresUserGesture = false
        webSettings.displayZoomControls = false
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.setSupportMultipleWindows(true)
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        // 쿠키 수락
        CookieHelper.setAcceptCookie(view)

        // WebView UserAgent 설정
        val customUA = DeviceUtil.getCustomAgentTalsaro()
        val uAgent = webSettings.userAgentString
        // The custom agent is appended to the default once; the contains check stops it from
        // repeating when setupWebView runs again, and a null or blank default is replaced by the
        // custom agent alone.
        if (uAgent != null) {
            if (uAgent.trim { it <= ' ' }.isNotEmpty()) {
                if (!uAgent.contains(customUA)) {
                    webSettings.userAgentString = "$uAgent $customUA"
                }
            } else {
                webSettings.userAgentString = customUA
            }
        } else {
            webSettings.userAgentString = customUA
        }

        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL

    }

    //////////////////////////////////////////////////////////////////
    // Companion
    //////////////////////////////////////////////////////////////////
    companion object {
        /**
         * errorType values: 1 and 2 set hasRecoverableError, 3 sets hasFatalError.
         */
        private const val ERROR_WITH_START_ON_UI = 1
        private const val ERROR_WITH_ASYNC_START = 2
        private const val ERROR_NAVIGATION_TITLE_ONLY = 3
        private const val PAGETYPE_KNBOOK = "knbook"
        private const val PAGETYPE_KPHOTO = "kphoto"
        private const val PAGETYPE_POINT_MENU = "point_menu"
        private const val PAGETYPE_SBUS = "sbus" //school bus
    }

    /**
     * 타이틀뷰 설정.
     * @param titleText 설정할 문자열
     * @return 타이틀뷰가 있으면 타이틀을 설정하고 true. 타이틀뷰가 없으면 액션바 타이틀 설정 결과.
     */
    protected fun setTitleText(titleText: String?): Boolean {
        // A null title is shown as empty text; the result is true when the title view exists,
        // otherwise whatever setActionBarTitle returns.
        val setTitle = titleText ?: ""
        return titleView?.let {
            it.text = StringUtil.toCapWords(setTitle)
            true
        } ?: setActionBarTitle(StringUtil.toCapWords(setTitle))
    }
}

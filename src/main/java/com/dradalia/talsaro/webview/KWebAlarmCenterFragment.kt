/*
 * Hosts a web page inside a fragment: subclasses supply the views, and this class wires the
 * WebView to a chrome client, a page client, a JavaScript bridge named App, a download handler,
 * its settings and an extended user agent. Tab flags decide how titles are shown: secondary tabs
 * copy the received page title into the title view, while primary tabs run a script when a page
 * finishes that sends a title back through window.App.setTitle. onAttach stores the host activity,
 * onActivityCreated registers the scroll check, and subclasses call setupWebView and initBridge
 * once their views exist. On destroy, an attached view has its page stopped and blanked.
 */
package com.dradalia.talsaro.webview

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.webkit.URLUtil
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import com.dradalia.talsaro.KBrowserActivity
import com.dradalia.talsaro.TemplateAppCompatActivity
import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.fragment.BaseFragment
import com.dradalia.talsaro.manager.KDownloadManager
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout
import java.util.Locale
import logging.AppLog
import org.json.JSONObject

abstract class KWebAlarmCenterFragment : BaseFragment(), CustomSwipeRefreshLayout.CanChildScrollUpCallback
{
    // Set in onAttach by casting the context, so attaching to any other kind of activity throws a
    // ClassCastException; the inner clients read it later for back presses and event reports.
    var templateAppCompatActivity: TemplateAppCompatActivity? = null
    
    /**
     * member variable
     */
    private var tabType = -1
    private var primaryTab = false
    private var secondaryTab = false
    
    /**
     * get
     */
    protected val isPrimaryTab: Boolean
        get() = primaryTab
    protected val isSecondaryTab: Boolean
        get() = secondaryTab
    // Returns true only while the WebView is scrolled below its top, so the swipe layout starts a
    // refresh only at the top of the page; for example, scrollY 0 returns false and pulling down
    // refreshes.
    override fun canSwipeRefreshChildScrollUp() : Boolean
    {
        val webView = getWebView()
        if (webView != null)
        {
            if (webView.getScrollY() > 0)
            {
                return true
            }
        }
        return false
    }
    /**
     * get only
     */
    val gALabel : String
        get()
        {
            // Used as the event label prefix in onReceivedErrorGaEvent, giving "news|retry" for a
            // TAG of NewsFragment and "store|retry" for any other TAG.
            if ("NewsFragment" == TAG)
            {
                return "news"
            }
            return "store"
        }
    protected abstract fun getSwipeRefreshLayout() : CustomSwipeRefreshLayout
    protected abstract fun getLoadingView() : ProgressBar
    protected abstract fun getErrorPageView() : View
    protected abstract fun getTitleView() : TextView?
    protected abstract fun getProgressView() : ProgressBar
    protected abstract fun getWebView() : WebView
    abstract fun finish()
    
    /**
     * get lazy
     */
    private val webViewBridgeImpl by lazy{
        // Built on the first getWebViewBridge call, so the WebView and swipe layout from the
        // subclass must already exist; requireActivity throws if the fragment is not attached at
        // that moment.
        FragmentWebViewBridge(activity ?: requireActivity(), KBrowserActivity::class.java, getWebView(), getSwipeRefreshLayout(), AppService.instance.applicationKey)
    }
    private fun getWebViewBridge() : FragmentWebViewBridge
    {
        return webViewBridgeImpl
    }
    /**
     * 액티비티 life cycle
     */
    override fun onActivityCreated(savedInstanceState: Bundle?)
    {
        super.onActivityCreated(savedInstanceState)
        // Makes the swipe layout ask canSwipeRefreshChildScrollUp before it starts a refresh
        // gesture.
        getSwipeRefreshLayout().setCanChildScrollUpCallback(this)
    }
    override fun onAttach(context: Context)
    {
        super.onAttach(context)
        templateAppCompatActivity = context as TemplateAppCompatActivity
    }
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // Tab types 1 and 2 mark a primary tab, and 3 marks a secondary one; any other value
        // leaves both flags false, so neither title path below runs.
        when(tabType)
        {
            1, 2 -> primaryTab = true
            3    -> secondaryTab = true
            else -> {
            
            }
        }
    }
    override fun onDestroy()
    {
        // The page is stopped and blanked only while the view is attached.
        if (isAttachedView())
        {
            clearWebView()
        }
        super.onDestroy()
    }
    /**
     * 뷰 초기화
     */
    protected fun setupWebView(webView: WebView, webBridge: Any?)
    {
        // An initial scale of 0 leaves the starting zoom to the WebView default, which works with
        // the wide viewport and overview mode set below.
        webView.setInitialScale(0)
        
        
        webView.setPadding(0, 0, 0, 0)
        webView.setWebChromeClient(TitleChromeClient(this, getLoadingView(), getProgressView()))
        webView.setWebViewClient(FragmentWebViewClient(this, getLoadingView(), getProgressView(), getErrorPageView()))
        // Throws if webBridge is null; page scripts reach the object as window.App, which the
        // title script in onPageFinished depends on.
        webView.addJavascriptInterface(webBridge!!, "App")
        webView.setDownloadListener{ url, userAgent, contentDisposition, mimetype, contentLength ->
            //for downloading directly through download manager
            AppLog.debug(TAG, "[DOWNLOAD_START] $url")
            // Takes the text after the last "filename=", cutting at its last semicolon, then
            // trimming and unquoting; for example, attachment; filename="a.pdf"; size=3 gives
            // a.pdf.
            var filename: String? = null
            if (contentDisposition != null)
            {
                val contentDispositionLower = contentDisposition.lowercase(Locale.getDefault())
                val pos = contentDispositionLower.lastIndexOf("filename=")
                if (pos >= 0)
                {
                    filename = contentDisposition.substring(pos + "filename=".length)
                    val semiPos = filename.lastIndexOf(";")
                    if (semiPos > 0)
                    {
                        filename = filename.substring(0, semiPos).trim { it <= ' ' }.removeSurrounding("\"")
                    }
                }
            }
            // A missing or blank name falls back to the last path segment of the URL, and if there
            // is none, to URLUtil.guessFileName.
            if (filename != null)
            {
                if (filename.trim { it <= ' ' }.length == 0)
                {
                    filename = Uri.parse(url).lastPathSegment ?: URLUtil.guessFileName(url, contentDisposition, mimetype)
                }
            }
            else
            {
                filename = Uri.parse(url).lastPathSegment ?: URLUtil.guessFileName(url, contentDisposition, mimetype)
            }
            // Hands the file to KDownloadManager for the public Downloads directory;
            // requireActivity throws if a download starts after the fragment has detached.
            KDownloadManager.download(requireActivity(), url, filename!!, Environment.DIRECTORY_DOWNLOADS, -1)
        }
        val webSettings = webView.getSettings()
        webSettings.setJavaScriptEnabled(true)
        webSettings.setPluginState(WebSettings.PluginState.ON)
        webSettings.setDomStorageEnabled(true)
        webSettings.setUseWideViewPort(true)
        webSettings.setLoadWithOverviewMode(true)
        webSettings.setBuiltInZoomControls(true)
        webSettings.setMediaPlaybackRequiresUserGesture(false)
        webSettings.setDisplayZoomControls(false)
        // Compatibility mode lets an HTTPS page load some HTTP content, with the WebView deciding
        // which kinds to allow.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
        
        CookieHelper.setAcceptCookie(webView)
        val customAgent = DeviceUtil.getCustomAgentTalsaro()
        
        val userAgent = webSettings.userAgentString
        // A non-blank default agent gets the custom agent appended once, and the contains check
        // stops repeat setup calls from appending it again; a null or blank default is replaced by
        // the custom agent alone.
        if (userAgent != null)
        {
            if (userAgent.trim { it <= ' ' }.length > 0)
            {
                if (!userAgent.contains(customAgent))
                {
                    webSettings.setUserAgentString(userAgent + " " + customAgent)
                }
            }
            else
            {
                webSettings.setUserAgentString(customAgent)
            }
        }
        else
        {
            webSettings.setUserAgentString(customAgent)
        }
        
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL)
    }
    /**
     * 브릿지 초기화
     */
    protected fun initBridge()
    {
        // The first call here also creates the lazy bridge; the flag is set before
        // addBridgeInterface runs.
        getWebViewBridge().cancelableAlertView = false
        getWebViewBridge().addBridgeInterface()
    }
    /**
     * 웹뷰 초기화
     */
    protected fun clearWebView()
    {
        val webView = getWebView()
        if (webView != null)
        {
            webView.stopLoading()
            // Loading about:blank after stopLoading replaces the current page, so its content is
            // dropped when the fragment is destroyed.
            webView.loadUrl("about:blank")
        }
    }
    /**
     * WebChromeClient 결과 받기
     */
    inner class TitleChromeClient(fragment: KWebAlarmCenterFragment, loadingView: ProgressBar, progressView: ProgressBar) : KWebChromeClient(fragment, loadingView, progressView)
    {
        override fun onReceivedTitle(view: WebView, title: String?)
        {
            AppLog.verbose(TAG, "[onReceivedTitle]")
            // Titles that arrive after the view has detached are ignored.
            if (!isAttachedView())
            {
                return
            }
            if (getTitleView() != null)
            {
                // Only secondary tabs show the page title, and blank titles are skipped, so the
                // existing text stays.
                if (this@KWebAlarmCenterFragment.isSecondaryTab && title != null)
                {
                    if (title.trim { it <= ' ' }.length > 0)
                    {
                        val titleView = this@KWebAlarmCenterFragment.getTitleView() ?: return
                        titleView.setText(title)
                    }
                }
            }
        }
    }
    /**
     * WebViewClient 결과 받기
     */
    inner class FragmentWebViewClient(fragment: KWebAlarmCenterFragment, loadingView: ProgressBar, progressView: ProgressBar, errorPageView: View) : KWebViewClient(fragment, loadingView, progressView, errorPageView)
    {
        override fun onBackPressed()
        {
            // Forwards the back action to the host activity; the !! throws if the fragment was
            // never attached.
            templateAppCompatActivity!!.onBackPressed()
        }
        override fun onPageFinished(view: WebView, url: String)
        {
            AppLog.verbose(TAG, "[onPageFinished]")
            
            if (this@KWebAlarmCenterFragment.isPrimaryTab)
            {
                var bodyTag = view.title
                if (bodyTag != null)
                {
                    if (bodyTag.trim { it <= ' ' }.length > 0)
                    {
                        if (bodyTag.startsWith("http://") || bodyTag.startsWith("https://"))
                        {
                            bodyTag = ""
                        }
                    }
                }
                // If the page has a meta tag like name="navigation-title" content="Inbox",
                // setTitle gets "Inbox"; otherwise it gets the title worked out above, which
                // JSONObject.quote turns into an escaped script string.
                view.evaluateJavascript("window.App.setTitle(document.getElementsByName('navigation-title').length > 0 ? document.getElementsByName('navigation-title')[0].getAttribute('content') : " + JSONObject.quote(bodyTag.toString()) + ");", null)
            }
            // The base client runs after the title script has been queued, so its own
            // page-finished handling still happens.
            super.onPageFinished(view, url)
        }
        override fun finish()
        {
            this@KWebAlarmCenterFragment.finish()
        }
        override fun onReceivedErrorGaEvent()
        {
            if (templateAppCompatActivity != null)
            {
                // The retry event is reported only when the host activity has been stored.
                templateAppCompatActivity!!.reportGaEvent("network", "click", gALabel + "|retry", 0L)
            }
        }
    }
    /**
     * WebView와 자바스크립트를 Bridge해주는 인터페이스
     */
    inner class FragmentWebViewBridge(parentActivity: Activity, openActivity: Class<*>, webView: WebView, swipeRefreshLayout: CustomSwipeRefreshLayout?, appName: String?) : KWebViewBridge(parentActivity, openActivity, webView, swipeRefreshLayout, appName)
    {
        override fun hasFeature(feature: String?) : Boolean
        {
            // Reports openwindow as unsupported, and the empty openWindow below ignores any
            // request that still arrives, so pages cannot open a new window.
            if (feature == "openwindow")
            {
                return false
            }
            return super.hasFeature(feature)
        }
        override fun openWindow(json: JSONObject)
        {
        }
        override fun close(json: JSONObject)
        {
            // A close request from the page acts as a back press on the parent activity, but only
            // while the view is attached.
            if (!isAttachedView())
            {
                return
            }
            parentActivity.onBackPressed()
        }
    }
}

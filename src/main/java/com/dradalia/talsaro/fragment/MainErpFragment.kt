/*
 * Hosts the ERP main page in a WebView inside the main screen's pager, and sets the WebView up
 * once its view exists. onViewCreated configures the WebView, its clients and the JavaScript
 * bridge; each onResume then loads the main page through loadUrlWithToken. That method sets the
 * access_token cookie from a cached or refreshed token before loadUrl builds the final URL. Links
 * whose host is erp-plus open ErpPlusActivity instead of loading in place, and closing the page
 * blanks the WebView and moves the main activity to its home page.
 */
package com.dradalia.talsaro.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ProgressBar
import com.dradalia.talsaro.FragmentScrollUtil
import com.dradalia.talsaro.MainActivity
import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.erp.ErpPlusActivity
import com.dradalia.talsaro.extension.runOnActivityCreated
import com.dradalia.talsaro.extension.runOnFragmentCreated
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.ThirdPartyTokenManager
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.webview.CookieHelper
import com.dradalia.talsaro.webview.KWebChromeClient
import com.dradalia.talsaro.webview.KWebViewBridge
import com.dradalia.talsaro.webview.KWebViewClient
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout
import app.databinding.MainMenuErpBinding
import app.date.UrlUtil
import logging.AppLog
import tiara.ErpPageKey
import repository.DomainConfig
import kotlinx.coroutines.launch
import org.json.JSONObject

class MainErpFragment : MainErpFragmentBase() {

    lateinit var domainRepository: DomainConfig

    /**
     * Inflated lazily from layoutInflater, so the same binding is reused across view recreations
     * and is first touched in onCreateView.
     */
    private val binding: MainMenuErpBinding by lazy { MainMenuErpBinding.inflate(layoutInflater) }
    /**
     * Holds the URI of the last loadUrl call, query parameters included; nothing in this class
     * reads it back.
     */
    private var currentUri: Uri? = null
    private fun getApplicationKey3() = AppService.instance.applicationKey

    /**
     * Built on first use in setupBridge; if getActivity() is null and mainActivity is null too,
     * the !! throws.
     */
    private val webViewBridgeImpl: ErpWebViewBridge by lazy {
        ErpWebViewBridge(
            getActivity() ?: mainActivity!!,
            ErpPlusActivity::class.java,
            binding.webView,
            binding.swipeRefresh,
            AppService.instance.applicationKey
        )
    }

    private val pageKey = ErpPageKey("erpHome", "erp")

    inner class ProgressChromeClient(
        fragment: MainErpFragment,
        loadingView: ProgressBar, progressView: ProgressBar
    ) : KWebChromeClient(fragment, loadingView, progressView) {
    }

    inner class InnerWebViewClient(
        fragment: MainErpFragment, loadingView: ProgressBar,
        progressView: ProgressBar, errorPageView: View
    ) : KWebViewClient(fragment, loadingView, progressView, errorPageView) {

        /**
         * The WebView client's finish request leads to the fragment's finish, which blanks the
         * page and returns to the home page.
         */
        override fun finish() {
            this@MainErpFragment.finish()
        }

        override fun onBackPressed() {
            onMainBackPressed()
        }

        override fun processShouldOverrideUrlLoading(
            view: WebView,
            url: String, request: WebResourceRequest?
        ): Boolean {
            AppLog.v(TAG, "processShouldOverrideUrlLoading : $url")
            // Only the host is checked, so "erp-plus" here means a URL whose host is literally
            // erp-plus, such as one with a custom scheme.
            val uri = Uri.parse(url)
            val isOverrideLoading: Boolean
            when (uri.host) {
                "erp-plus" -> {
                    val punchType = uri.path
                    // A path is required: a URL with host erp-plus and a path such as /in is taken
                    // over and launched in ErpPlusActivity with the whole URI as data, while one
                    // with an empty path is left to the WebView to load.
                    if (!punchType.isNullOrEmpty()) {
                        isOverrideLoading = true
                        runOnActivityCreated {
                            it.startActivity(
                                Intent(it, ErpPlusActivity::class.java)
                                    .setData(uri)
                            )
                        }
                    } else
                        isOverrideLoading = false
                }

                else -> {
                    // All other hosts keep the behaviour of the KWebViewClient base class.
                    isOverrideLoading = super.processShouldOverrideUrlLoading(view, url, request)
                }
            }
            return isOverrideLoading
        }
    }

    private fun initWebView(webView: WebView) {
        runOnFragmentCreated {
            // This setting is static and affects every WebView in the process, not only this one.
            WebView.setWebContentsDebuggingEnabled(false)

            // A scale of 0 lets the WebView choose its default scale, which works with the wide
            // viewport and overview mode set below.
            webView.setInitialScale(0)
            webView.setPadding(0, 0, 0, 0)

            // The chrome client needs the activity for full-screen support, so it is attached only
            // once the activity is available, possibly after the other settings.
            runOnActivityCreated {
                val chromClient = ProgressChromeClient(
                    this,
                    binding.loadingView,
                    binding.loadingSpinner
                )
                chromClient.setFullScreenChromeClient(it)
                webView.webChromeClient = chromClient
            }

            webView.webViewClient = InnerWebViewClient(
                this@MainErpFragment,
                binding.loadingView,
                binding.loadingSpinner, binding.includedLayoutWebviewErrorPage.layoutErrorPage
            )

            webView.settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
                builtInZoomControls = true
                setSupportZoom(true)
                mediaPlaybackRequiresUserGesture = false

                setDisplayZoomControls(false)
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                // Append the app's agent once; use it alone when the default agent is empty
                val addedAgent = DeviceUtil.getCustomAgentTalsaro()
                if (userAgentString.isNullOrEmpty()) {
                    userAgentString = addedAgent
                } else if (!userAgentString.contains(addedAgent)) {
                    userAgentString = userAgentString + " " + addedAgent
                }
            }

            CookieHelper.setAcceptCookie(webView)
        }
    }

    /**
     * An empty URL is ignored. paramMap is merged into the URL first, and the merged URI is what
     * both the GET and POST branches use.
     */
    fun loadUrl(url: String, paramMap: HashMap<String, String?> = HashMap(), usePost: Boolean = false) {
        if (url.isEmpty()) return

        var uri = Uri.parse(url)
        val urlWithParams = UrlUtil.addParamsToUrl(uri, paramMap)
        uri = Uri.parse(urlWithParams)
        currentUri = uri

        // For POST, the query parameters merged into the URL are read back out and sent as the
        // form body to the simple form of the URL. If makeParamString returns null, nothing is
        // loaded.
        if (usePost) {
            val resultUrl = UrlUtil.getSimpleUrl(uri)
            val paramMap2 = HashMap<String, String?>()
            UrlUtil.getQueryParam(paramMap2, uri)
            val params = UrlUtil.makeParamString(paramMap2)
            params?.toByteArray()?.let {
                binding.webView.postUrl(resultUrl, it)
            }
        } else {
            binding.webView.loadUrl(urlWithParams)
        }
    }

    private fun loadUrlWithToken(url: String, paramMap: HashMap<String, String?>) {
        // The ad ID is sent as the did cookie only when it is known and non-empty.
        DeviceUtil.googleAdId?.let {
            if (it.isNotEmpty()) CookieHelper.setCookie("did", it)
        }

        val token = ThirdPartyTokenManager.instance.getToken(getApplicationKey3())
        if (token != null && token.isNotEmpty()) {
            // flush persists the cookie before loading, so the first request to the page carries
            // the token.
            CookieHelper.setCookie("access_token", token)
            CookieHelper.flush()

            loadUrl(url, paramMap, false)
            return
        }

        // No cached token: refresh it first, then load the page whether or not that succeeds
        apiCoroutineScope.launch {
            ThirdPartyTokenManager.instance.refreshToken(
                applicationKey = getApplicationKey3(),
                onSuccess = { token ->
                    CookieHelper.setCookie("access_token", token)
                    CookieHelper.flush()
                    loadUrl(url, paramMap, false)
                },
                onFailure = {
                    loadUrl(url, paramMap, false)
                    false
                }
            )
        }
    }

    private fun loadMainPage() {
        AppLog.d(TAG, "loadErpPlusMainPage")

        // Reached on every onResume, so returning to this fragment reloads the main page with the
        // current center number as center_id.
        loadUrlWithToken(
            domainRepository.getServiceInApp() + "/erp-plus/main",
            hashMapOf<String, String?>("center_id" to InfoManager.getCenterNo().toString())
        )
    }

    private fun finish() {
        // The WebView is stopped and then blanked before the activity switches pages, so the ERP
        // page does not keep running off-screen.
        binding.webView.apply {
            stopLoading()
            reload()
        }
        loadBlankPage()

        AppLog.v(TAG, "[main] finish erp page")

        mainActivity?.moveFragment(MainActivity.PAGE_HOME)
    }

    /**
     * cancelableAlertView is set before addBridgeInterface, so the setting is in place when the
     * bridge is registered on the WebView.
     */
    private fun setupBridge() {
        webViewBridgeImpl.apply {
            cancelableAlertView = false
            addBridgeInterface()
        }
    }

    /**
     * Returning false makes onViewCreated disable swipe-to-refresh, so the refresh listener set
     * there is not reachable by the user.
     */
    private fun shouldShowRefresh(): Boolean {
        return false
    }

    override val defaultScreenName: String
        get() {
        return "전자문서"
    }


    private fun loadBlankPage() {
        binding.webView.run {
            stopLoading()
            loadUrl("about:blank")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class's result is discarded; the view is always the binding's root.
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        loadMainPage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.loadingSpinner.visibility = View.GONE
        // The refresh spinner is cleared straight after reload is requested rather than when
        // loading ends.
        binding.swipeRefresh.setOnRefreshListener {
            binding.webView.reload()
            binding.swipeRefresh.isRefreshing = false
        }
        if (!shouldShowRefresh()) {
            binding.swipeRefresh.isRefreshing = false
            binding.swipeRefresh.isEnabled = false
        }

        // initWebView must run before setupBridge, because the bridge is added to a WebView whose
        // settings, including JavaScript, are set up there.
        initWebView(binding.webView)
        setupBridge()
        binding.webView.setViewPagerController(viewPagerController)
        // The badge timestamp is updated here for a fragment that is already visible, and in
        // setMenuVisibility when it becomes visible later.
        if (isMenuVisible) mainActivity?.updateBadgeTimeStamp(arguments)
    }

    override fun scrollToTop() {
        FragmentScrollUtil.scrollToTop(this@MainErpFragment)
    }

    override fun setMenuVisibility(visible: Boolean) {
        super.setMenuVisibility(visible)
        if (visible) mainActivity?.updateBadgeTimeStamp(arguments)
    }

    internal inner class ErpWebViewBridge(
        parentActivity: Activity,
        openActivity: Class<*>,
        webView: WebView,
        layout: CustomSwipeRefreshLayout?,
        applicationKey3: String?
    ) : KWebViewBridge(parentActivity, openActivity, webView, layout, applicationKey3) {
        override fun close(json: JSONObject) {
            // When the bridge's view is no longer attached, a close request from the page is
            // ignored; otherwise it is handled as a back press on the parent activity.
            if (!isAttachedView()) return
            parentActivity.onBackPressed()
        }
    }
}

/*
 * Shows a store web page in a fragment, supplying the base class's abstract views, title and
 * screen name from one lazily inflated view binding. On first view creation it loads a skeleton
 * page. On resume, once the remote-config interval has passed since the last load, it gets a
 * third-party token (refreshing it in a coroutine when absent) and POSTs the target URL's
 * parameters, plus the token and user identity, to the WebView. urlLoadTime is the shared state
 * that decides both the skeleton load and the refresh.
 */
package com.dradalia.talsaro.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import app.databinding.MainMenuErpBinding
import app.date.UrlUtil
import com.dradalia.talsaro.FragmentScrollUtil
import com.dradalia.talsaro.MainActivity
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.manager.RemoteConfigManager
import com.dradalia.talsaro.network.ThirdPartyTokenManager
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.ToastPopup
import com.dradalia.talsaro.role.RoleManager
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.webview.CookieHelper
import com.dradalia.talsaro.webview.KNJavaScriptInterface
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.launch
import logging.AppLog

class MainStoreFragment : MainStoreFragmentBase() {
    /**
     * Lazy, so one binding and its views serve every onCreateView of this fragment instance,
     * including after onDestroyView.
     */
    private val binding by lazy { MainMenuErpBinding.inflate(layoutInflater) }
    private var titleTextView: TextView? = null

    override val titleView: TextView?
        get() {
        return titleTextView
    }

    override val swipeRefreshLayout: CustomSwipeRefreshLayout
        get() {
        // SwipeRefreshLayout
        return binding.swipeRefresh
    }

    override val webView: WebView
        get() {
        return binding.webView
    }

    override val loadingView: ProgressBar
        get() {
        return binding.loadingView
    }

    override val progressView: ProgressBar
        get() {
        return binding.loadingSpinner
    }

    override val errorPageView: View
        get() {
        return binding.includedLayoutWebviewErrorPage.layoutErrorPage
    }

    override val defaultScreenName: String
        get() {
        return "스토어"
    }

    /**
     * -1 means no view has been created yet, 0 means the view was destroyed, and any other value
     * is the time of the last successful POST; both -1 and 0 make isRequireRefreshUrl return true.
     */
    private var urlLoadTime: Long = -1
    private fun resetUrlLoadTime() {
        urlLoadTime = 0
    }

    private fun isRequireRefreshUrl(): Boolean {
        // Converted to Long before multiplying, so 30 minutes gives 30 * 60 * 1000 = 1,800,000 ms
        // without Int overflow.
        val refreshTimeMillis: Long = RemoteConfigManager.getInstance().remoteMainStoreRefreshTimeMinutes.toLong() * 60 * 1000
        // Example: loaded at T with a 30-minute interval, this turns true once the clock passes T
        // + 1,800,000.
        val result = urlLoadTime + refreshTimeMillis < System.currentTimeMillis()
        AppLog.v(TAG, "isRequireRefreshUrl() urlLoadTime:$urlLoadTime, result:$result")
        return result
    }

    // posts sourceUrl with the token and the user parameters
    fun loadUrlWithToken(token: String?, sourceUrl: String?) {
        // A null or empty URL shows a toast and loads nothing, so urlLoadTime is unchanged and the
        // next resume tries again.
        if (sourceUrl == null || sourceUrl.length == 0) {
            ToastPopup.show(requireActivity(), "Invalid url", 3)
            return
        }

        AppLog.d(TAG, "[Url] ori : $sourceUrl")
        // Without a token, control goes to loadUrlWithTokenRefresh, which comes back here once it
        // has a token.
        if (token == null || token.length == 0) {
            loadUrlWithTokenRefresh(sourceUrl)
        } else {
            try {
                val uri = Uri.parse(sourceUrl)
                val params = HashMap<String, String?>()
                // UrlUtil fills params from the URI; the POST goes to the URL that getSimpleUrl
                // returns, with these params as the body.
                UrlUtil.getQueryParam(params, uri)
                val url = UrlUtil.getSimpleUrl(uri)

                // These puts follow getQueryParam, so they overwrite any same-named keys taken
                // from the source URL.
                params["token"] = token
                val role = InfoManager.myRole
                if (role != null) {
                    params["user_id"] = role.getId().toString()
                }
                val whoAmI = RoleManager.getInstance().whoAmI()
                params["user_type"] = whoAmI
                val myUserName = InfoManager.getMyUserName()
                params["username"] = myUserName
                // center_id is only sent when the center number is positive.
                if (InfoManager.getCenterNo() > 0) {
                    params["center_id"] = InfoManager.getCenterNo().toString()
                }

                val paramString = UrlUtil.makeParamString(params)
                // The load time is only stamped when a body was built and posted; a null param
                // string leaves the refresh pending.
                paramString?.let {
                    binding.webView.postUrl(url, paramString.toByteArray(StandardCharsets.UTF_8))
                    setUrlLoadTime()
                }
            } catch (e: Exception) {
                ToastPopup.show(requireActivity(), "Invalid url", 3)
            }
        }
    }

    fun loadUrlWithTokenRefresh(sourceUrl: String?) {
        // token 없을 경우 RefreshToken 시도
        var googleAid: String? = DeviceUtil.googleAdId
        if (googleAid != null) {
            if (googleAid.length <= 0) googleAid = null
            if (googleAid != null) {
                CookieHelper.setCookie("did", googleAid)
            }
        }

        var token: String? = ThirdPartyTokenManager.instance.getToken(APP_NAME)
        if (token != null) {
            // Flushing before the POST lets the page see the cookie set above.
            CookieHelper.flush() // token 정상적이면 cookie sync
            loadUrlWithToken(token, sourceUrl)
        } else {
            // Without a cached token, the refresh runs in apiCoroutineScope; on success the new
            // token goes back through loadUrlWithToken.
            val scope = apiCoroutineScope
            scope.launch {
                ThirdPartyTokenManager.instance
                    .refreshToken(APP_NAME,
                        { refreshedToken ->
                            loadUrlWithToken(refreshedToken, sourceUrl)
                        },
                        {
                            // The failure dialog appears only while the view is attached; cancel
                            // calls finish, which leaves for the home page, and retry starts the
                            // whole token flow again.
                            if (isAttachedView()) {
                                ConfirmDialog.Builder()
                                    .with(getActivity())
                                    .title(StringResourceIds.notification)
                                    .content(StringResourceIds.error_request_fail)
                                    .cancel(StringResourceIds.cancel, {
                                        finish()
                                    })
                                    .confirm(StringResourceIds.retry, {
                                        loadUrlWithTokenRefresh(sourceUrl)
                                    })
                                    .build()
                                    .show()
                            }
                            true
                        })
            }
        }
    }

    /**
     * Set in onViewCreated to the "link" argument when present, otherwise to the default URL;
     * onResume posts to it.
     */
    var mUrl: String? = null

    companion object {
        /**
         * Pull-to-refresh only reloads the current page and stops the spinner; it neither fetches
         * a token nor updates urlLoadTime.
         */
        private fun reloadWebView(fragment: MainStoreFragment) {
            fragment.binding.webView.reload()
            if (fragment.binding.swipeRefresh.isRefreshing) {
                fragment.binding.swipeRefresh.isRefreshing = false
            }
        }

        /**
         * Key under which ThirdPartyTokenManager stores and refreshes this app's token.
         */
        val APP_NAME: String = AppService.instance.applicationKey
    }

    private fun setUrlLoadTime() {
        val time = System.currentTimeMillis()
        AppLog.v(TAG, "setUrlLoadTime() ($urlLoadTime -> $time)")
        urlLoadTime = time
    }

    /**
     * Resets the page before switching MainActivity to the home page.
     */
    override fun finish() {
        resetPage()
        AppLog.v(TAG, "[main] finish store page")
        mainActivity?.moveFragment(MainActivity.PAGE_HOME)
    }

    /**
     * Configures the WebView with a JavaScript interface bound to this fragment, the WebView and
     * the refresh layout, then sets up the bridge and gives the WebView the pager controller.
     */
    fun initWebView() {
        configureWebView(binding.webView, KNJavaScriptInterface(
            this,
            null,
            binding.webView,
            binding.swipeRefresh,
            TAG))
        initBridge()

        binding.webView.setViewPagerController(viewPagerController)
    }

    fun onClick(v: View?) {
        if (!isAttachedView()) {
            return
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The base result is ignored; the binding's root is the fragment's view.
        super.onCreateView(inflater, container, savedInstanceState)
        val root: View = binding.getRoot()
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AppLog.v(TAG, "[store] onViewCreated")

        binding.loadingSpinner.visibility = View.GONE

        val fragment: MainStoreFragment = this@MainStoreFragment
        // Captures the fragment so the static companion helper can reach its binding.
        binding.swipeRefresh.setOnRefreshListener {
            reloadWebView(fragment)
        }
        mUrl = "http://app.example"
        if (arguments != null) {
            val args: Bundle = requireArguments()
            if (args.containsKey("link")) {
                mUrl = args.getString("link")
            }
        }

        initWebView()
        // Badge timestamps are updated only when this page is the visible menu page.
        if (isMenuVisible) {
            val bundle = arguments
            mainActivity?.updateBadgeTimeStamp(bundle)
        }

        // The skeleton loads only while urlLoadTime is -1, that is, on the first view; recreated
        // views skip it because onDestroyView sets 0.
        if (urlLoadTime < 0) {
            val skeletonUrl = "https://cdn.example/dn/store/new_store/resource/html/store_skeleton.html"
            AppLog.v(TAG, "loadUrl($skeletonUrl)")
            binding.webView.loadUrl(skeletonUrl)
        }
    }

    override fun onResume() {
        super.onResume()
        // refresh 필요한 경우, 새로고침
        if (isRequireRefreshUrl()) {
            loadUrlWithTokenRefresh(mUrl)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Sets 0 rather than -1, so the next resume reloads the page but no skeleton is shown.
        resetUrlLoadTime()
    }

    override fun setMenuVisibility(visible: Boolean) {
        super.setMenuVisibility(visible)
        // On becoming visible, updates the badge timestamp, and logs a retry event if the error
        // page is showing at that moment.
        if (visible) {
            val b = this.getArguments()
            mainActivity?.let {
                it.updateBadgeTimeStamp(b)
                if (binding.includedLayoutWebviewErrorPage.layoutErrorPage.isShown) {
                    // set user event GA
                    AnalyticsTrackers.trackEvent("network", "view", getGALabel() + "|retry")
                }
            }
        }
    }

    override fun scrollToTop() {
        FragmentScrollUtil.bindLifecycle(this)
    }

    override fun onMainBackPressed(): Boolean {
        // Returns false for every back press.
        return false
    }
}

/*
 * Shows the news and event board in a WebView whose views all come from one lazily inflated
 * binding, which onCreateView returns as the fragment's root. onViewCreated picks the URL: the ads
 * API base plus the event board endpoint, or a "link" argument when one is given. It then sets up
 * the WebView and its JavaScript interface, and loads the URL after its query parameters are
 * rebuilt. When the settings model holds a non-blank menu-off message, a guide message replaces
 * the page and no URL is loaded, and each time the tab becomes visible a confirm dialog shows that
 * message instead of the badge update. Pull-to-refresh reloads the page, and finish resets it
 * before moving to the home page.
 */
package com.dradalia.talsaro.fragment

import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import com.dradalia.talsaro.MainActivity
import com.dradalia.talsaro.MainActivityHelper
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.clients.SettingModel
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.webview.KNJavaScriptInterface
import com.dradalia.talsaro.webview.KWebFragment
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout
import app.databinding.MainMenuErpBinding
import app.di.AppComponent
import dagger.hilt.EntryPoints
import logging.AppLog
import app.request.QueryParamsBuilder
import app.date.UrlUtil
import java.util.HashMap

class MainNewsFragment : KWebFragment(), View.OnClickListener {
    /**
     * Inflated on first access and kept, so every overridden view property below and the root
     * returned from onCreateView belong to the same hierarchy.
     */
    private val binding by lazy {
        MainMenuErpBinding.inflate(layoutInflater)
    }
    override val swipeRefreshLayout: CustomSwipeRefreshLayout by lazy { binding.swipeRefresh }
    override val webView: WebView by lazy { binding.webView }
    override val loadingView: ProgressBar by lazy { binding.loadingView }
    override val progressView: ProgressBar by lazy { binding.loadingSpinner }
    override val errorPageView: View by lazy { binding.includedLayoutWebviewErrorPage.layoutErrorPage }

    var mUrl: String? = null
    override val titleView: TextView?
        get() = emptyMessageView

    /**
     * 메뉴 Off 상태일 때 노출할 메시지
     */
    private var menuOffMessage: String? = null
    private var emptyMessageView: TextView? = null

    /**
     * The page is reset before the switch, and the move to the home page is skipped when no
     * MainActivity is attached.
     */
    override fun finish() {
        resetPage()
        AppLog.verbose(TAG, "[main] finish news page")
        if (mainActivity != null) {
            mainActivity!!.moveFragment(MainActivity.PAGE_HOME)
        }
    }

    /**
     * The JavaScript interface is bound to this fragment, the WebView and the swipe layout. The
     * software layer is set only when a different layer type is active.
     */
    fun initWebView() {
        configureWebView(
            binding.webView,
            KNJavaScriptInterface(
                this, null, binding.webView, binding.swipeRefresh, TAG
            )
        )

        initBridge()
        val lv = binding.webView
        if (lv.layerType != View.LAYER_TYPE_SOFTWARE) {
            AppLog.info(TAG, "LAYER_TYPE_SOFTWARE")
            lv.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
    }

    override val defaultScreenName: String
        get() = "내소식_이벤트"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.loadingSpinner.visibility = View.GONE

        // A pull reloads the WebView through refreshContent, which also stops the refresh spinner.
        binding.swipeRefresh.setOnRefreshListener { refreshContent(this) }
        mUrl = getAdEventBoardUrl()
        // When present, the "link" argument replaces the default board URL.
        if (arguments != null && requireArguments().containsKey("link")) {
            mUrl = requireArguments().getString("link")
        }
        initWebView()
        //메뉴 Off 상태면
        val settingModel: SettingModel? = InfoManager.mSettingModel
        // Blank means empty after trimming spaces and control characters. A non-blank message
        // returns early, so neither the URL load nor the badge update below runs.
        if (settingModel != null) {
            menuOffMessage = settingModel.getMenuOffMessage(context, 1)
            if (!(menuOffMessage == null || menuOffMessage!!.trim { it <= ' ' } == "")) {
                // 전체 메뉴 OFF 시 화면에 메시지 노출
                binding.layoutGuide.visibility = View.VISIBLE
                binding.lblEmptyMessage.text = menuOffMessage
                return
            }
        }
        AppLog.debug(TAG, "[URL] $mUrl")
        binding.webView.loadUrl(buildUrlWithParams(Uri.parse(mUrl)))
        // The badge timestamp is updated here only when the tab is already visible; otherwise
        // setMenuVisibility updates it later.
        if (isMenuVisible) {
            if (mainActivity != null) {
                mainActivity!!.updateBadgeTimeStamp(arguments)
            }
        }
    }

    override fun scrollToTop() {
        MainActivityHelper.bindLifecycle(this)
        binding.webView.scrollTo(0, 0)
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible) {
            // 모달팝업
            if (menuOffMessage != null && !menuOffMessage!!.trim { it <= ' ' }.isEmpty()) {
                ConfirmDialog.show(requireActivity(), menuOffMessage) {
                    AnalyticsTrackers.trackEvent("popup", "click", "news|globalClose")
                }
                return
            }

            if (mainActivity != null) {
                mainActivity!!.updateBadgeTimeStamp(arguments)
            }
            // Retry tracking is only logged when the error page is visible at the moment the tab
            // is shown (a page not yet added has none).
            if (isAttachedView() && errorPageView.isShown) {
                AnalyticsTrackers.trackEvent("network", "view", "news|retry")
            }
        }
    }

    private fun getAdEventBoardUrl(): String {
        // requireContext throws if the fragment is not attached, so this is called only from
        // onViewCreated.
        return EntryPoints.get(requireContext().applicationContext, AppComponent::class.java).domainRepository.getAdsApi() +
            AppService.instance.adV2EventBoardEndpoint
    }

    /**
     * Copies the URI's own query parameters, drops post_id, then lets QueryParamsBuilder add its
     * own, so "?post_id=3&tab=a" keeps only tab=a before the builder's additions.
     */
    private fun buildQueryParams(uri: Uri?): HashMap<String, String?> {
        val params = HashMap<String, String?>()
        if (uri != null) {
            UrlUtil.getQueryParam(params, uri)
            params.remove("post_id")
        }
        return QueryParamsBuilder.addQueryParams(params)
    }

    private fun buildUrlWithParams(uri: Uri?): String {
        // A null URI yields an empty string; otherwise the parameters are appended to the URL from
        // getSimpleUrl.
        if (uri == null) return ""
        return UrlUtil.addParamsToUrl(UrlUtil.getSimpleUrl(uri), buildQueryParams(uri))
    }

    // 뒤로가기 키를 뗄 때의 이벤트는 여기서 소비
    private fun isBackKeyUp(v: View, keyCode: Int, event: KeyEvent): Boolean {
        // Only the release of the back key is consumed; the press and all other keys fall through
        // to normal handling.
        return if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else false
    }

    companion object {
        fun newInstance(): MainNewsFragment {
            return MainNewsFragment()
        }

        private fun refreshContent(fragment: MainNewsFragment) {
            // The reload starts first, then the spinner is cleared at once, without waiting for
            // the page to finish.
            fragment.binding.webView.reload()

            if (fragment.binding.swipeRefresh.isRefreshing) {
                fragment.binding.swipeRefresh.isRefreshing = false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isAttachedView()
    }

    override fun onClick(v: View) {
        isAttachedView()
    }

    override fun onResume() {
        super.onResume()
        // The listener is installed again on each resume and replaces the one from the previous
        // resume.
        requireView().setOnKeyListener { view, keyCode, event -> isBackKeyUp(view, keyCode, event) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view from super is discarded, and the binding root becomes the fragment's view.
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }
}

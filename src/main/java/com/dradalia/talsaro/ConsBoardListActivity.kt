/*
 * Shows the partner board web page inside the KWebView host. onCreate sets up the toolbar, the
 * JavaScript interface and the bridge in that order, then loads a URL built from the launching
 * intent's deep-link data or from the path stored in ConsBoardDetailActivity.consBoardPath. That
 * shared path is cleared after a successful load and on every resume, so a stale value is not
 * reused. The inner bridge reports the "openwindow" feature as unsupported and ignores open-window
 * requests.
 */
package com.dradalia.talsaro

import com.dradalia.talsaro.ColorResources as ColorRes
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import app.date.UrlUtil
import app.di.AppComponent
import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.webview.KWebView
import com.dradalia.talsaro.webview.KWebViewBridge
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout
import dagger.hilt.EntryPoints
import org.json.JSONObject
import repository.DomainConfig

/**
 * 파트너게시판 웹 화면
 */
class ConsBoardListActivity : KWebView() {

    /**
     * Resolved lazily through a Hilt entry point on the application context, so the lookup happens
     * on the first call from buildBoardUrl.
     */
    private val domainRepository: DomainConfig by lazy {
        val component = EntryPoints.get(MyApp.get().applicationContext, AppComponent::class.java)
        component.getDomainRepository()
    }

    private val loadingView3: ProgressBar by lazy {
        binding.loadingSpinner
    }
    override val loadingView: ProgressBar
        get() = loadingView3

    private fun setupBridge() {

        ConsBoardBridge(
            this,
            ConsBoardListActivity::class.java,
            binding.webView, binding.swipeRefresh, AppService.instance.applicationKey
        ).addBridgeInterface()

    }

    override fun setupJavaScriptInterface(isBlocked: Boolean) {
        super.setupJavaScriptInterface(isBlocked)

        val settings = webView.getSettings()
        settings.setTextZoom(100)
    }

    /**
     * 딥링크 데이터 또는 ConsBoardDetailActivity 에 저장된 경로로 게시판 URL 을 만든다.
     */
    private fun buildBoardUrl(): String? {
        val baseUrl = domainRepository.getPartnerWeb()
        val uri = intent.data
        if (uri != null) {
            val path = uri.path
            // A null path adds nothing, so the result is just the base address.
            var consBoardUrl = "$baseUrl${path ?: ""}"
            val postId = uri.getQueryParameter("post_id")
            // Trimming with it <= ' ' also strips control characters, so a blank or
            // whitespace-only post_id is skipped. For example, path "/board" and post_id "12" give
            // the base plus "/board/12", and the query parameters are appended afterwards.
            if (consBoardUrl.trim { it <= ' ' }.isNotEmpty() && postId != null && postId.trim { it <= ' ' }.isNotEmpty()) {
                consBoardUrl += ("/" + postId)
            }

            val params = buildQueryParams(uri)
            return UrlUtil.addParamsToUrl(consBoardUrl, params)
        } else if (ConsBoardDetailActivity.consBoardPath?.trim { it <= ' ' }?.isNotEmpty() == true) {
            return "$baseUrl${ConsBoardDetailActivity.consBoardPath ?: ""}"
        }

        // Returned when there is no deep link and no saved path; onCreate finishes the activity if
        // loadPage reports failure.
        return null
    }

    override fun finish() {
        clearCache()
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the value is already in place during the base setup.
        this.errorType = 3
        super.onCreate(savedInstanceState)

        // The base onCreate may already have finished the activity, in which case no setup is
        // done.
        if (isFinishing) return

        setupToolbar()
        setupJavaScriptInterface(false)
        setupBridge()
        if (!loadPage(buildBoardUrl())) {
            finish()
            return
        }

        // Reached only after a successful load, because a failed load finishes and returns first.
        ConsBoardDetailActivity.consBoardPath = null
    }

    override fun onResume() {
        super.onResume()
        ConsBoardDetailActivity.consBoardPath = null
    }

    override val trackScreenName: String
        get() {
        return "파트너게시판_목록"
    }

    private fun setupToolbar() {
        hasFatalError = false

        val toolbar: Toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(
            toolbar,
            "",
            ColorRes.tool_bar_font3,
            ColorRes.tool_bar_background3,
            DrawableRes.vic_back_toolbar3
        )
        val divider = binding.includedToolbar.divider
        divider.visibility = View.GONE

        val line = binding.line
        line.visibility = View.GONE
    }

    inner class ConsBoardBridge(
        parentActivity: Activity, openActivity: Class<*>, webView: WebView,
        layout: CustomSwipeRefreshLayout?, applicationKey: String?
    ) : KWebViewBridge(parentActivity, openActivity, webView, layout, applicationKey) {

        override fun hasFeature(name: String?): Boolean {

            return when (name) {
                "openwindow" -> {
                    false
                }
                else -> {
                    super.hasFeature(name)
                }
            }
        }

        override fun openWindow(params: JSONObject) {
            // 새 창 열기를 하지 않음
        }
    }
}

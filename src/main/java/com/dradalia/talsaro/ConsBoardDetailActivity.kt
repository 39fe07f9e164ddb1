/*
 * Shows a partner board post in a web view. onCreate sets an error type, stops if base setup is
 * already finishing, then sets the toolbar, the JavaScript interface and the bridge. It loads a
 * URL built from the intent data and finishes if no page loads. The first path segment is stored
 * in a companion field shared by every instance.
 */
package com.dradalia.talsaro

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.webview.KWebViewBridge
import com.dradalia.talsaro.webview.NestedWebView
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout
import repository.DomainConfig
import app.date.UrlUtil

class ConsBoardDetailActivity : ConsBoardDetailActivityBase() {
    /**
     * Read by getUrl during onCreate, so it must be assigned before then or access throws.
     */
    lateinit var domainRepository: DomainConfig

    private val loadingView2: ProgressBar by lazy { binding.loadingSpinner }

    private fun initBridge() {
        val webView: NestedWebView = binding.webView
        ConsBoardBridge(
            this,
            ConsBoardDetailActivity::class.java,
            webView,
            binding.swipeRefresh,
            AppService.instance.applicationKey,
        ).addBridgeInterface()
    }

    /**
     * For data path "/board/123", the split gives "", "board" and "123", so consBoardPath becomes
     * "/board". The URL is partnerWeb plus "/board/123" with the query parameters appended. An
     * empty path sets consBoardPath to null. With no data the result is null.
     */
    private fun getUrl(): String? {
        val partnerWeb = domainRepository.partnerWeb
        val data = intent.data
        var url: String? = null
        if (data != null) {
            val path = data.path ?: ""
            if (path.isNotEmpty()) {
                val pathArr = path.split("/".toRegex()).toTypedArray()
                if (pathArr.size > 1) {
                    consBoardPath = "/" + pathArr[1]
                }
            } else {
                consBoardPath = null
            }
            url = UrlUtil.addParamsToUrl(partnerWeb + path, buildQueryParams(data))
        }
        return url
    }

    private fun setupToolbar() {
        // Uses con_name unless it is blank after trimming characters up to space; otherwise it
        // uses the capitalized resource string.
        val title: String = intent.getStringExtra("con_name")
            ?.takeIf { it.trim { c -> c <= ' ' }.isNotEmpty() }
            ?: toCapWords(R.string.consortium_details)
        val toolbar: Toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(
            toolbar,
            title,
            R.color.tool_bar_font3,
            R.color.tool_bar_background3,
            R.drawable.vic_back_toolbar3,
        )
        binding.includedToolbar.divider.visibility = View.GONE
    }

    override val loadingView: ProgressBar
        get() = loadingView2

    override fun setupJavaScriptInterface(option: Boolean) {
        super.setupJavaScriptInterface(option)
        webView.settings.textZoom = 100
    }

    /**
     * The cache is cleared on every finish, including the one onCreate triggers after a failed
     * load.
     */
    override fun finish() {
        clearCache()
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so it is already in place during base setup.
        errorType = 3
        super.onCreate(savedInstanceState)
        if (isFinishing) {
            return
        }
        setupToolbar()
        setupJavaScriptInterface(false)
        initBridge()
        if (!loadPage(getUrl())) {
            finish()
        }
    }

    override val trackScreenName: String
        get() {
        return "파트너게시판_내용"
    }

    companion object {
        /**
         * Shared by all instances, so the last value set stays until the next getUrl changes it.
         */
        var consBoardPath: String? = null
    }

    inner class ConsBoardBridge(
        parentActivity: Activity,
        openActivity: Class<*>,
        webView: WebView,
        swipeRefreshLayout: CustomSwipeRefreshLayout?,
        applicationKey: String?,
    ) : KWebViewBridge(parentActivity, openActivity, webView, swipeRefreshLayout, applicationKey)
}

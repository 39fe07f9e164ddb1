/*
 * Shows a news page in a web view inside a swipe-refresh layout. The base class gets its views
 * through the overridden getters. Once the view exists, the web view and base URL are stored in
 * the shared view model, the web view and bridge are set up, and then either the page loads or a
 * menu-off message is shown instead. Back-key releases are consumed while the fragment is resumed.
 */
package com.dradalia.talsaro.ui.main.alarmcenter

import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import app.databinding.NewsFragmentBinding
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.webview.KNJavaScriptInterface
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout
import logging.AppLog

class NewsFragment : AlarmCenterWebFragmentBase() {
    private val viewModel by activityViewModels<AlarmCenterNewViewModel>()
    /**
     * These views are resolved from the binding on first use and kept for the fragment's lifetime.
     */
    private val sRefLayout by lazy { binding.swipeRefresh }
    private val nestedWebView by lazy { binding.webView }
    private val progressBar by lazy { binding.loadingView }
    private val progressViewBar by lazy { binding.loadingSpinner }
    private val errorPageLayout by lazy { binding.includedLayoutWebviewErrorPage.layoutErrorPage }
    /**
     * No title view is ever assigned, so getTitleView always returns null.
     */
    private val titleTextView: TextView? = null
    /**
     * Inflated once per fragment instance with no parent, so every onCreateView returns the same
     * root view.
     */
    private val binding: NewsFragmentBinding by lazy { NewsFragmentBinding.inflate(layoutInflater) }
    override fun getSwipeRefreshLayout(): CustomSwipeRefreshLayout = sRefLayout
    override fun getLoadingView(): ProgressBar = progressBar
    override fun getTitleView(): TextView? = titleTextView
    override fun getWebView(): WebView = nestedWebView
    override fun getErrorPageView(): View = errorPageLayout
    override fun getProgressView(): ProgressBar = progressViewBar
    override val defaultScreenName: String
        get() = "내소식_이벤트"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = binding.root
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
    }

    private fun initializeViews() {
        with(binding) {
            viewModel = this@NewsFragment.viewModel
            lifecycleOwner = this@NewsFragment
            loadingSpinner.setVisibility(View.GONE)
            // Stops the refresh indicator right after calling reload, without waiting for the page
            // to finish loading.
            swipeRefresh.setOnRefreshListener {
                nestedWebView.reload()
                swipeRefresh.setRefreshing(false)
            }
            this@NewsFragment.viewModel.apply {
                newsWebView = nestedWebView
                newsUrl = baseUrl
                // Sets up the web view and bridge before any URL is loaded.
                initWebView()
                val settingModel = InfoManager.mSettingModel
                if (settingModel != null) {
                    offMessage = settingModel.getMenuOffMessage(requireContext(), 1)
                    val offMessage1 = offMessage
                    // A non-blank off message replaces the news page
                    if (offMessage1 != null && offMessage1.trim { it <= ' ' }
                            .length > 0) {
                        binding.layoutGuide.setVisibility(View.VISIBLE)
                        binding.lblEmptyMessage.text = offMessage
                        // Returns from initializeViews itself, since with and apply are inline, so
                        // the URL below is never loaded.
                        return
                    }
                }
                AppLog.d(TAG, "[URL] $newsUrl")
                // The base URL is parsed and passed through makeUrlString before loading.
                loadUrl(makeUrlString(Uri.parse(newsUrl)))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Consumes the release of the back key
        view?.setOnKeyListener { _, keyCode, event ->
            return@setOnKeyListener (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK)
        }
    }

    fun loadUrl(url: String) {
        nestedWebView.loadUrl(url)
    }

    fun initWebView() {
        setupWebView(
            binding.webView,
            KNJavaScriptInterface(
                this,
                null,
                binding.webView,
                binding.swipeRefresh,
                TAG
            )
        )
        initBridge()
    }

    /**
     * Finishing only clears the web view.
     */
    override fun finish() {
        clearWebView()
    }
}

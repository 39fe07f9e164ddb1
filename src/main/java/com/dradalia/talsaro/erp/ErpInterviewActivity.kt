/*
 * Shows an ERP interview page in the bridge web view with the toolbar hidden, driven by the
 * launching intent's URI. onCreate sets up the web view and then calls processScheme. The
 * processSchemeImpl override here turns a URI on the app's erp-interview host that has a real path
 * into a service URL. That URL keeps the URI's query parameters and is loaded with a token, while
 * any other URI is loaded unchanged. The inner web view client forwards finish and back presses to
 * this activity.
 */
package com.dradalia.talsaro.erp

import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import app.databinding.ActivityWebviewBridgeBinding
import app.date.UrlUtil
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.webview2.WebViewBridgeActivity

class ErpInterviewActivity : WebViewBridgeActivity() {
    private val myUri: Uri by lazy {
        AppService.instance.appSchemaUri("erp-interview")
    }

    override val serviceInAppUrl: String
        get() = domainRepository.serviceWeb

    override val innerWebViewClient: InnerWebViewClient by lazy {
        InnerWebViewClient(this, loadingView, progressView, errorPageView)
    }

    inner class InnerWebViewClient(
        activity: ErpInterviewActivity,
        loadingView: ProgressBar,
        progressView: ProgressBar,
        errorPageView: View,
    ) : WebViewBridgeActivity.InnerWebViewClient(activity, loadingView, progressView, errorPageView) {

        override fun finish() {
            this@ErpInterviewActivity.finish()
        }

        override fun onBackPressed() {
            this@ErpInterviewActivity.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the base setup already left the activity finishing, the web view is neither
        // initialised nor given a URL.
        if (isFinishing) return

        (binding as ActivityWebviewBridgeBinding).includedToolbar.toolbar.setVisibility(View.GONE)

        initWebView()
        processScheme()
    }

    override fun processSchemeImpl(): Boolean {
        super.processSchemeImpl()

        var isProcess = true

        val data = intent.data
        if (data != null) {
            val domain = data.host
            val schemePath = data.path
            val paths = schemePath
            // A length above 1 requires more than a bare "/". For example, path /detail with query
            // a=1 on the erp-interview host becomes serviceWeb + "/detail" with a=1 appended.
            if (myUri.host == domain && paths != null && paths.length > 1) {
                var url = serviceInAppUrl + schemePath

                val params = HashMap<String, String?>()
                UrlUtil.getQueryParam(params, data)
                url = UrlUtil.addParamsToUrl(url, params)
                loadUrlWithToken(url, true)
            } else {
                loadUrl(data.toString())
            }
            // The result is false whenever a URI was present, and stays true only when the
            // activity was finished for lack of one.
            isProcess = false
        } else {
            finish()
        }

        return isProcess
    }

    /**
     * The close item closes the screen and counts as handled; every other item goes to the base
     * handling.
     */
    override fun selectOptionsItem(item: MenuItem): Boolean {
        if (item.itemId == ViewIdConstants.menuClose) {
            closeScreen()
        } else {
            return super.selectOptionsItem(item)
        }
        return true
    }
}

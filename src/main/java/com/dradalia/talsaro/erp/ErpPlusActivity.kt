/*
 * Shows an ERP Plus page in the bridge web view with the toolbar hidden, and keeps in-page links
 * to the app's erp-plus deep-link host inside the web view. processSchemeImpl maps the launching
 * intent's URI to serviceInAppUrl + "/erp-plus" + path, keeping its query parameters, and loads it
 * with a token. It loads any other URI unchanged and finishes the activity when there is no URI.
 * While browsing, the inner client rewrites deep-link URLs into the same service URL form. It
 * closes the screen for a deep link without a path, and for a link to the host "erp".
 */
package com.dradalia.talsaro.erp

import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ProgressBar
import app.databinding.ActivityWebviewBridgeBinding
import app.date.UrlUtil
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.webview2.WebViewBridgeActivity
import logging.AppLog

class ErpPlusActivity: WebViewBridgeActivity() {
    private val myUri: Uri by lazy {
        AppService.instance.appSchemaUri("erp-plus")
    }

    override val innerWebViewClient: InnerWebViewClient by lazy {
        InnerWebViewClient(this, loadingView, progressView, errorPageView)
    }

    inner class InnerWebViewClient(
            activity: ErpPlusActivity,
            loadingView: ProgressBar,
            progressView: ProgressBar,
            errorPageView: View,
        ) : WebViewBridgeActivity.InnerWebViewClient(activity, loadingView, progressView, errorPageView) {

        override fun finish() {
            this@ErpPlusActivity.finish()
        }

        override fun onBackPressed() {
            this@ErpPlusActivity.onBackPressed()
        }

        override fun processShouldOverrideUrlLoading(
            view: WebView,
            url: String,
            request: WebResourceRequest?
        ): Boolean {
            AppLog.verbose(TAG, "processShouldOverrideUrlLoading : $url")

            val url2 = Uri.parse(url)
            val host = url2.host
            if (host == myUri.host) {
                val path = url2.path
                // drop the leading '/'
                val schemePath = path?.substring(1.coerceAtMost(path.length))

                // A deep link with no path closes the screen instead of loading a page.
                if (schemePath.isNullOrEmpty()) {
                    finish()
                    return true
                } else {
                    // A link with path /orders/3 on the deep-link host is loaded as
                    // serviceInAppUrl/erp-plus/orders/3. The link's query string is not carried
                    // over.
                    return super.processShouldOverrideUrlLoading(view, "${this@ErpPlusActivity.serviceInAppUrl}/erp-plus/$schemePath", request)
                }
            } else if (host == "erp") {
                // A link to host "erp" ends the activity and is reported as handled.
                finish()
                return true
            }

            // Links to any other host reach the base handling unchanged.
            return super.processShouldOverrideUrlLoading(view, url, request)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the base setup already left the activity finishing, nothing is loaded.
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
            if (myUri.host == domain && paths != null && paths.length > 1) {
                // Unlike the in-page rewrite, this path keeps the intent URI's query parameters.
                // For example, /list?a=1 becomes serviceInAppUrl/erp-plus/list with a=1 added.
                var url = serviceInAppUrl + "/erp-plus" + schemePath
                val params = HashMap<String, String?>()
                UrlUtil.getQueryParam(params, data)
                url = UrlUtil.addParamsToUrl(url, params)
                // Unlike ErpInterviewActivity, this call passes no second argument to
                // loadUrlWithToken.
                loadUrlWithToken(url)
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

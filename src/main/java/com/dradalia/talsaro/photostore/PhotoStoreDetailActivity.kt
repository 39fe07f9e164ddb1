/*
 * Opens a photo store page in the bridge web view, with the toolbar hidden. onCreate leaves early
 * if the base class already finished the activity; otherwise it hides the toolbar, sets up the web
 * view and calls processScheme. processSchemeImpl reads the intent's data URI and picks one of
 * three outcomes. An app-scheme link for "photoStore" is rebuilt on the in-app photo store host
 * and loaded with a token. An http(s) link already on that host is loaded as is. Any other URI, or
 * no URI at all, finishes the activity.
 */
package com.dradalia.talsaro.photostore

import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import app.databinding.ActivityWebviewBridgeBinding
import app.date.UrlUtil
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.webview2.WebViewBridgeActivity

class PhotoStoreDetailActivity : WebViewBridgeActivity() {

    override val serviceInAppUrl: String
        get() = InfoManager.getInAppPhotoStoreHostUrl()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // super.onCreate can finish the activity, so the rest of the setup is skipped to avoid
        // touching the binding or the web view.
        if (isFinishing) {
            return
        }

        (binding as ActivityWebviewBridgeBinding).includedToolbar.toolbar.visibility = View.GONE

        initWebView()

        processScheme()
    }

    override fun processSchemeImpl(): Boolean {
        super.processSchemeImpl()

        // A launch without data has nothing to show, so the activity finishes; true reports that
        // it has finished, and false is returned only after a page load.
        val uri: Uri = intent.data ?: run {
            finish()
            return true
        }

        val params: HashMap<String, String?> = HashMap()

        UrlUtil.getQueryParam(params, uri)

        // For an app-scheme URI whose host matches the "photoStore" schema host, only its path and
        // query survive. The path is appended to serviceInAppUrl and the query pairs collected
        // into params are added back before the token load.
        if (AppService.getInstance().appSchemaUri("photoStore").host == uri.host) {
            loadUrlWithToken(UrlUtil.addParamsToUrl(serviceInAppUrl + (uri.path ?: ""), params))
        } else if (isServiceHostUrl(uri)) {
            loadUrl(uri.toString())
        } else {
            finish()
            return true
        }

        return false
    }

    /**
     * Only a non-empty service host, an http or https scheme and a case-insensitive host match
     * pass, so "HTTPS" with an upper-case host still counts.
     */
    private fun isServiceHostUrl(uri: Uri): Boolean {
        val serviceHost = Uri.parse(serviceInAppUrl).host
        val scheme = uri.scheme?.lowercase()
        return !serviceHost.isNullOrEmpty() &&
            (scheme == "https" || scheme == "http") &&
            serviceHost.equals(uri.host, ignoreCase = true)
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        // The close menu item closes the screen and is reported as handled; other items go to the
        // base class.
        if (item.itemId == ViewIdConstants.menuClose) {
            closeScreen()
            return true
        }

        return super.selectOptionsItem(item)
    }
}

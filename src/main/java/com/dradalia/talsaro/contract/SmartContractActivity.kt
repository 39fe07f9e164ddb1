/*
 * Opens a web page chosen by the launching intent's URI inside the bridge web view, with the
 * shared toolbar hidden. For the app's own "smartcontract" scheme host, the URI is rewritten into
 * a "/smart-contract" page on the in-app service domain and loaded with a token. For teachers, it
 * may first switch the selected role to the center named in the link. Any other URI is loaded as
 * it is.
 */
package com.dradalia.talsaro.contract

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import app.databinding.ActivityWebviewBridgeBinding
import app.date.UrlUtil
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.webview2.WebViewBridgeActivity

class SmartContractActivity : WebViewBridgeActivity() {
    private fun selectRoleForCenter(centerIdStr: String?) {
        // A missing or non-numeric id such as "abc" makes this a no-op, so the current role stays
        // selected.
        val centerId = centerIdStr?.toLongOrNull() ?: return
        // Change selected role
        val myRoleCenterNo = InfoManager.myRole?.centerNo
        if (myRoleCenterNo == centerId) {
            // current is same
            return
        }
        // The first role whose center number matches is chosen; if none matches, the selection is
        // left unchanged.
        val newRole = InfoManager.getRoleList().find {
            it.centerNo == centerId
        } ?: return
        InfoManager.setSelectedRoll(newRole)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base class may already have finished the activity, so the remaining setup is skipped
        // then.
        if (isFinishing) {
            return
        }
        (this.binding as ActivityWebviewBridgeBinding).includedToolbar.toolbar.visibility = View.GONE
        // The web view is set up before the scheme is processed, because processing loads a URL
        // into it.
        this.initWebView()
        this.processScheme()
    }

    override fun processSchemeImpl() : Boolean {
        super.processSchemeImpl()
        val uri = intent.data
        // Without a URI there is nothing to show, so the screen closes.
        if (null == uri) {
            finish()
            return true
        }
        val queryParams = HashMap<String, String?>()
        UrlUtil.getQueryParam(queryParams, uri)

        if (AppService.instance.appSchemaUri("smartcontract").host == uri.host) {
            // When the link has no center_id, the current center number is used and written back
            // into the parameters, so it is also forwarded in the URL; for example, a link with
            // only x=1 and center 42 yields center_id=42.
            val centerId = queryParams["center_id"] ?: InfoManager.getCenterNo().toString().also {
                queryParams["center_id"] = it
            }
            // only for teacher center
            if (InfoManager.amITeacher()) {
                // for current role
                this.selectRoleForCenter(centerId)
            }
            val srv = this.domainRepository.serviceInApp

            // The URI path is appended after "/smart-contract" (a null path becomes empty), so
            // path "/list" gives "<srv>/smart-contract/list?center_id=...".
            val url = UrlUtil.addParamsToUrl("$srv/smart-contract${uri.path ?: ""}",
                    queryParams)
            this.loadUrlWithToken(url)
        } else {
            // Foreign hosts are loaded unchanged and without a token.
            this.loadUrl(uri.toString())
        }
        return false
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        val id = item.itemId

        // Only the close item is handled here; all other items go to the base class.
        if (id == ViewIdConstants.menuClose) {
            this.closeScreen()
            return true
        }

        return super.selectOptionsItem(item)
    }
}

/*
 * Shows a web-view screen driven by the deep link in the launching intent. If the link's host
 * matches the app's "cnerp" scheme host, the link's query parameters are extended with user type,
 * class number, display name and center, a teacher's selected role may be switched to that center,
 * and a URL built from the in-app service base, "/cn-erp" and the link path is loaded with a
 * token. Any other link is loaded unchanged. onCreate must finish its web-view setup before
 * processScheme runs.
 */
package com.dradalia.talsaro.presentation.cnerp

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import app.date.UrlUtil
import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.data.KidsPreferences
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.webview2.WebViewBridgeActivity

class CnErpActivity : WebViewBridgeActivity() {

    /**
     * Makes the role whose centerNo equals the given number the selected one. It returns with no
     * change on null or non-numeric input, when the current role is already on that center, or
     * when no listed role matches. Example: "12" with a current role on center 7 and a listed role
     * on center 12 selects that role.
     */
    private fun selectRoleByCenter(selectedCenterNo: String?) {
        if (selectedCenterNo == null) {
            return
        }
        val centerNoLong = selectedCenterNo.toLongOrNull() ?: return
        // Nothing to switch when the current role already belongs to this center.
        var selectedRole = InfoManager.myRole.let { role -> if (role != null && role.centerNo == centerNoLong) null else centerNoLong }

        if (selectedRole == null) {
            return
        } else {
            selectedRole = selectedRole!!
            val futureSelectedRole = InfoManager.getRoleList().find { role ->
                role.centerNo == selectedRole
            }

            if (futureSelectedRole == null) {
                return
            } else {
                InfoManager.setSelectedRoll(futureSelectedRole)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // super.onCreate may already have finished the activity, so the rest of the setup is
        // skipped.
        if (isFinishing) {
            return
        }
        KidsPreferences.getInstance()
            .run {
                // The flag is written once and only for non-trial users; commit writes it
                // synchronously.
                if (!getBoolean("cnerp_menu_enter", false) && !InfoManager.isTrial())
                    putBoolean("cnerp_menu_enter", true).commit()
            }

        binding.includedToolbar.toolbar.visibility = View.GONE
        initWebView()
        // Pins the web view's text zoom at 100 percent.
        binding.webView.settings.setTextZoom(100)
        processScheme()
    }

    override fun processSchemeImpl(): Boolean {
        super.processSchemeImpl()
        // With no data URI there is nothing to load, so the screen closes and the method returns
        // true.
        val uri = intent.data ?: run {
            finish()
            return true
        }

        val paramMap = hashMapOf<String, String?>()
        UrlUtil.getQueryParam(paramMap, uri)

        if (AppService.instance.appSchemaUri("cnerp").host == uri.host) {
            paramMap["user_type"] = InfoManager.whoAmI()

            paramMap["class_id"] = InfoManager.getMyClassNo().toString()

            val userNickname = InfoManager.getUserNickname()
            paramMap["display_name"] = userNickname

            // A center_id taken from the link wins. Otherwise the stored center number is written
            // into the map and used, so the built URL always carries center_id.
            val selectedCenter = paramMap["center_id"] ?: InfoManager.getCenterNo().run {
                paramMap["center_id"] = toString()
                toString()
            }

            if (InfoManager.amITeacher()) {
                selectRoleByCenter(selectedCenter)
            }

            val baseApiUrl = domainRepository.serviceInApp

            // Example: path "/attendance" loads base + "/cn-erp/attendance" with the map appended
            // as query parameters; a null path gives base + "/cn-erp".
            uri.path.let { url ->
                val finalUrl = baseApiUrl + "/cn-erp" + url.orEmpty()

                loadUrlWithToken(
                    UrlUtil.addParamsToUrl(
                        finalUrl,
                        paramMap
                    )
                )
            }
        } else {
            loadUrl(uri.toString())
        }

        return false
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        // Only the close item is handled here; other items go to the parent.
        when (item.itemId) {
            ViewIdConstants.menuClose -> {
                closeScreen()
                return true
            }
        }

        return super.selectOptionsItem(item)
    }
}

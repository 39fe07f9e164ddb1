/*
 * Shows the admission management web page and decides what to load from the link in the intent.
 * onCreate hands over to scheme handling only while the activity is still running.
 * processSchemeImpl loads the page first, because that step stores childId, requestId and pathStr
 * from the link's query. It then uses requestId to decide whether to forward the first sub-link to
 * openSubScheme. finish clears the cache before the activity closes.
 */
package com.dradalia.talsaro.admission

import android.net.Uri
import android.os.Bundle
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.util.SchemeUtil

class AdmissionManageActivity : BaseAdmissionWebViewActivity() {
    /**
     * Parsing this gives the host "erpRequest", which loadFromIntent compares against the incoming
     * link's host.
     */
    override val myScheme: String by lazy { "${AppService.instance.scheme}://erpRequest" }
    override val titleRes: Int by lazy { StringResourceIds.admission_management_title }
    override val canSwipeRefresh: Boolean = true

    private var childId: String? = null
    private var requestId: String? = null
    private var pathStr: String? = null

    /**
     * Only a user with login info sees the not-allowed toast, but the screen closes in every case.
     */
    override fun noAvailable() {
        if (InfoManager.hasLoginInfo()) {
            showToast(StringResourceIds.menu_not_allowed)
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the activity is already finishing at this point, scheme handling is skipped so no
        // page loads into a closing screen.
        if (isFinishing) {
            return
        }
        processScheme()
    }

    private fun loadFromIntent() {
        val originUri = intent.data
        if (originUri == null) {
            finish()
            return
        }

        // Links for this screen carry the page to open in their query; any other link is loaded as it is
        val uri = Uri.parse(myScheme)
        // Only the hosts are compared, not the schemes. For example, host erpRequest with
        // path_str=/x loads serviceInAppUrl + "/x".
        if (uri.host == originUri.host) {
            childId = originUri.getQueryParameter("child_id")
            requestId = originUri.getQueryParameter("request_id")
            pathStr = originUri.getQueryParameter("path_str")

            // path_str takes precedence over child_id. With only child_id=7, the URL becomes
            // serviceInAppUrl + "/erp/admission/7/main".
            if (!pathStr.isNullOrEmpty()) {
                loadUrlWithToken(serviceInAppUrl + pathStr)
            } else if (!childId.isNullOrEmpty()) {
                loadUrlWithToken(serviceInAppUrl + "/erp/admission/$childId/main")
            } else {
                showToast(StringResourceIds.bad_access)
                finish()
            }
        } else {
            loadUrl(originUri.toString())
        }
    }

    override fun processSchemeImpl(): Boolean {
        // The base result is ignored.
        super.processSchemeImpl()
        loadFromIntent()

        SchemeUtil.getSubSchemeArray(intent)?.run {
            // requestId was set by loadFromIntent just above. Without request_id in the query,
            // sub-links are not opened and the method returns false.
            if (isNotEmpty() && !requestId.isNullOrEmpty()) {
                openSubScheme(this[0], childId, requestId, pathStr)
                return true
            }
        }

        return false
    }

    override fun finish() {
        clearCache()
        super.finish()
    }
}

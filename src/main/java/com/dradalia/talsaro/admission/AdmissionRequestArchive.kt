/*
 * Shows the admission request archive as a web page. A link in the intent is loaded unchanged.
 * Without a link, the page is chosen from the intent's string extras.
 */
package com.dradalia.talsaro.admission

import android.os.Bundle
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.app.AppService

class AdmissionRequestArchive : BaseAdmissionWebViewActivity() {
    override val myScheme: String by lazy { "${AppService.instance.scheme}://erpRequest/archive" }

    override val titleRes: Int by lazy { StringResourceIds.admission_request_archive_title }

    override fun noAvailable() {
        showToast(StringResourceIds.menu_not_allowed)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) {
            return
        }
        processScheme()
    }

    private fun loadFromIntent() {
        // Fallback example: with no path_str, child_id=7 and request_id=12 load serviceInAppUrl +
        // "/erp/admission/7/paper/12". If neither path_str nor both ids are present, nothing loads
        // and the screen stays open.
        intent.data?.run {
            loadUrl(toString())
        } ?: run {
            val childId = intent.getStringExtra("child_id")
            val requestId = intent.getStringExtra("request_id")
            val pathStr = intent.getStringExtra("path_str")
            if (!pathStr.isNullOrEmpty()) {
                loadUrlWithToken(serviceInAppUrl + pathStr)
            } else if (!childId.isNullOrEmpty() && !requestId.isNullOrEmpty()) {
                loadUrlWithToken(serviceInAppUrl + "/erp/admission/$childId/paper/$requestId")
            }
        }
    }

    override fun processSchemeImpl(): Boolean {
        // The base result is ignored, and the method always reports false after loading.
        super.processSchemeImpl()
        loadFromIntent()
        return false
    }
}

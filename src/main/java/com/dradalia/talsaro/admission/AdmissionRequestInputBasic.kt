/*
 * Shows the admission request basic-input web page and asks for confirmation before it closes. The
 * page comes from the intent's link if there is one; otherwise it comes from the path_str,
 * child_id and request_id extras. closeScreen swaps a direct exit for a confirm dialog, and only
 * the confirm button leads on to callOnErpBeforeClose.
 */
package com.dradalia.talsaro.admission

import android.os.Bundle
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.presentation.popup.ConfirmDialog

class AdmissionRequestInputBasic : BaseAdmissionWebViewActivity() {
    override val myScheme: String by lazy { "${AppService.instance.scheme}://erpRequest/inputBasic" }

    override val titleRes: Int by lazy { StringResourceIds.admission_request_input_basic_title }

    override fun noAvailable() {
        showToast(StringResourceIds.admission_request_input_basic_title)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) {
            return
        }
        processScheme()
    }

    /**
     * Overrides the base close. Choosing cancel dismisses the dialog and leaves the page as it
     * was.
     */
    override fun closeScreen() {
        ConfirmDialog.Builder()
            .with(this)
            .title(StringResourceIds.admission_request_exit_confirm_title)
            .content(StringResourceIds.admission_request_exit_confirm_message)
            .cancel(StringResourceIds.cancel)
            .confirm(StringResourceIds.exit_close)
            .onConfirmed { callOnErpBeforeClose() }
            .build()
            .show()
    }

    private fun loadFromIntent() {
        // When there is no link, path_str wins. Otherwise child_id=7 and request_id=12 give
        // serviceInAppUrl + "/erp/admission/7/basic/12". If both ids are not present, nothing is
        // loaded.
        intent.data?.run {
            loadUrl(toString())
        } ?: run {
            val childId = intent.getStringExtra("child_id")
            val requestId = intent.getStringExtra("request_id")
            val pathStr = intent.getStringExtra("path_str")
            if (!pathStr.isNullOrEmpty()) {
                loadUrlWithToken(serviceInAppUrl + pathStr)
            } else if (!childId.isNullOrEmpty() && !requestId.isNullOrEmpty()) {
                loadUrlWithToken(serviceInAppUrl + "/erp/admission/$childId/basic/$requestId")
            }
        }
    }

    override fun processSchemeImpl(): Boolean {
        // The base result is ignored, and false is always returned.
        super.processSchemeImpl()
        loadFromIntent()
        return false
    }
}

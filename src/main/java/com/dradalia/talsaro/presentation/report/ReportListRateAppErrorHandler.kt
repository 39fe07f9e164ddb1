package com.dradalia.talsaro.presentation.report

import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.TemplateAppCompatActivity
import com.dradalia.talsaro.presentation.popup.ToastPopup

/**
 * 마켓 실행 실패 시 안내 팝업을 노출합니다.
 */
class ReportListRateAppErrorHandler(
    private val activity: TemplateAppCompatActivity,
) : (Exception) -> Unit {
    /**
     * 예외를 수신하면 사용자에게 playstore_not_installed_or_error 안내를 노출합니다.
     */
    override fun invoke(it: Exception) {
        // Every exception type gets the same message; the last argument is passed through to
        // ToastPopup unchanged.
        ToastPopup.show(activity, StringResourceIds.playstore_not_installed_or_error, 2)
    }
}

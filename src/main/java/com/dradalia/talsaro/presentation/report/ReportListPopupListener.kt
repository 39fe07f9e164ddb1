package com.dradalia.talsaro.presentation.report

import com.dradalia.talsaro.data.KidsPreferences
import com.dradalia.talsaro.presentation.popup.PopupResultListener

/**
 * Only completion sets the flag; cancelling leaves it unset, so the popup may show again.
 */
class ReportListPopupListener : PopupResultListener {

    /**
     * 리포트 리스트 팝업 완료 콜백
     * 팝업 확인 완료 시 has_shown_simple_report_popup 플래그를 저장함
     */
    override fun onCompleted(result: String?) {
        // Simple report 팝업이 표시되었음을 기록
        KidsPreferences.getInstance()
            .putBoolean("has_shown_simple_report_popup", true)
            .apply()
    }
    /**
     * Cancellation defers to the interface default and writes no preference.
     */
    override fun onCancelled(cancelled: Boolean) = super.onCancelled(cancelled)
}

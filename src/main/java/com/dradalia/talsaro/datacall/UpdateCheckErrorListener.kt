/*
 * Shows the given text in a confirm dialog that back and outside touches cannot dismiss, and
 * reports an analytics event once the user confirms.
 */
package com.dradalia.talsaro.datacall

import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.presentation.popup.ConfirmDialog

/**
 * 업데이트 확인 실패 시 에러 팝업.
 */
class UpdateCheckErrorListener(
    private val fragment: MainDataCallFragment
) : (String) -> Unit {
    override fun invoke(contents: String) {
        ConfirmDialog.Builder()
            .with(fragment.requireActivity())
            .cancelable(false)
            .cancelOnTouchOutside(false)
            .content(contents)
            .onConfirmed {
                // Fires only on confirmation, not when the dialog appears.
                AnalyticsTrackers.reportEvent(fragment.defaultScreenName, "키노링크_키즈노트400에러팝업_확인")
            }
            .build()
            .show()
    }
}

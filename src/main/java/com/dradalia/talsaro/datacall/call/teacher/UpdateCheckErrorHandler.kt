/*
 * Callback that forwards an update-check error message to the view model as a
 * ShowUpdateCheckErrorPopup event.
 */
package com.dradalia.talsaro.datacall.call.teacher

import com.dradalia.talsaro.datacall.call.ShowUpdateCheckErrorPopup

/**
 * 업데이트 체크 실패 콜백 핸들러
 */
internal class UpdateCheckErrorHandler(
    private val viewModel: CallListTeacherViewModel
) : (String) -> Unit {
    override fun invoke(errorMessage: String) {
        viewModel.fireEvent(ShowUpdateCheckErrorPopup(errorMessage))
    }
}

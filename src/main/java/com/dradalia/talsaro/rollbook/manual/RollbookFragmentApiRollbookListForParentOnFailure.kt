package com.dradalia.talsaro.rollbook.manual

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.data.retrofit.KApiException

internal suspend fun RollbookFragment.onApiRollbookListForParentFailure(apiResponse: ApiResponse2) {
    // When the view is detached the failure is dropped entirely, including the rethrow.
    if (isAttachedView()) {
        updateCalendarVisibility()
        sendAttendanceViewEvent()
        if (!(apiResponse as ApiResponse2.Failure).isErrorHandle) {
            throw KApiException(apiResponse)
        }
    }
}

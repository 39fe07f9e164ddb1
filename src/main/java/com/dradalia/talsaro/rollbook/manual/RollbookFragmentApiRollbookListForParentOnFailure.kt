/*
 * Handles a failed parent roll book list request; while the view is attached, calendar and event
 * updates run before any rethrow.
 */
package com.dradalia.talsaro.rollbook.manual

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

internal suspend fun RollbookFragment.onApiRollbookListForParentFailure(apiResponse: ApiResult) {
    if (isAttachedView()) {
        updateCalendarVisibility()
        sendAttendanceViewEvent()
        if (!(apiResponse as ApiResult.Failure).isErrorHandle) {
            throw KApiException(apiResponse)
        }
    }
}

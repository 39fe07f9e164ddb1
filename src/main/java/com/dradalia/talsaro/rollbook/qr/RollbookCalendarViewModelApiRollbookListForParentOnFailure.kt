/*
 * On a failed parent rollbook request, refreshes the UI and tracks the view, then throws
 * KApiException unless the failure is marked handled.
 */
package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

suspend fun RollbookCalendarViewModel.apiRollbookListForParentOnFailure(response: ApiResult.Failure) {
    updateUI()
    trackAttendanceView()
    if (!response.isErrorHandle) {
        throw KApiException(response)
    }
}

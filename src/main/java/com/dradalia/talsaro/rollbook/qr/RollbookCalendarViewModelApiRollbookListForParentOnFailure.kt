package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.data.retrofit.ApiResponse2 as ApiResponse
import com.dradalia.talsaro.data.retrofit.KApiException

suspend fun RollbookCalendarViewModel.apiRollbookListForParentOnFailure(response: ApiResponse.Failure) {
    updateUI()
    trackAttendanceView()
    // The UI is refreshed and the view tracked even on failure; the exception is thrown only when
    // the response was not already handled.
    if (!response.isErrorHandle) {
        throw KApiException(response)
    }
}

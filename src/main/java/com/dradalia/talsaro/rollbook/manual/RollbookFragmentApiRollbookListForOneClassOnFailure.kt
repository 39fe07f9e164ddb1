package com.dradalia.talsaro.rollbook.manual

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.data.retrofit.KApiException

internal suspend fun RollbookFragment.onApiRollbookListForOneClassFailure(apiResponse: ApiResponse2, selectedClass: Long) {
    // The cast assumes this runs only for a failure response; an error rethrows unless the
    // attendance handler or the response itself already handled it.
    if (!handleRollBookListFailure(selectedClass, apiResponse as ApiResponse2.Failure) && !apiResponse.isErrorHandle) {
        throw KApiException(apiResponse as ApiResponse2.Failure)
    }
}

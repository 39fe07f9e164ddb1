/*
 * Handles a failed all-class roll book list request.
 */
package com.dradalia.talsaro.rollbook.manual

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

internal suspend fun RollbookFragment.onApiRollBookListForAllClassFailure(
        apiResponse: ApiResult,
        selectedClass: Long
) {
    // Throws only when the shared handler returns false and the failure is not marked handled.
    if (!handleRollBookListFailure(selectedClass, apiResponse as ApiResult.Failure) && !apiResponse.isErrorHandle) {
        throw KApiException(apiResponse)
    }
}

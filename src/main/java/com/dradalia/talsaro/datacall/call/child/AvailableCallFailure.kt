/*
 * Reacts to a failed available-call request by showing the mapped error message as a toast, or by
 * rethrowing the failure when no message exists.
 */
package com.dradalia.talsaro.datacall.call.child

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.enums.DataCallErrorType

internal fun CallListChildViewModel.handleAvailableCallFailure(response: ApiResult) {
    val failureResponse = response as ApiResult.Failure
    val errMessage = DataCallErrorType.getType(failureResponse.errCode).getErrorMessage()
    if (errMessage.isNotEmpty()) {
        showToast(DataCallErrorType.getType(failureResponse.errCode).getErrorMessage())
    } else {
        // Failures already flagged as handled are dropped silently.
        if (!failureResponse.isErrorHandle) {
            throw KApiException(failureResponse)
        }
    }
}

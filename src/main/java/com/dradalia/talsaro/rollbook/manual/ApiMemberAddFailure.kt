package com.dradalia.talsaro.rollbook.manual

import com.dradalia.talsaro.data.retrofit.ApiResponse2 as ApiResponse
import com.dradalia.talsaro.data.retrofit.KApiException

internal fun checkMemberAddFailure(onFailure: ApiResponse) {
    // The cast throws ClassCastException if given a non-Failure response.
    val failure = onFailure as ApiResponse.Failure
    val handled = failure.isErrorHandle()
    // Failures not handled by isErrorHandle are rethrown as KApiException.
    if (!handled) {
        throw KApiException(failure)
    }
}

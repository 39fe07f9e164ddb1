package com.dradalia.talsaro.rollbook.manual

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.data.retrofit.KApiException

internal fun checkMemberDeleteFailure(onFailure: ApiResponse2) {
    // The cast throws ClassCastException if given a non-Failure response.
    val failure = onFailure as ApiResponse2.Failure
    val handled = failure.isErrorHandle()
    // Failures not handled by isErrorHandle are rethrown as KApiException.
    if (!handled) {
        throw KApiException(failure)
    }
}

package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

internal suspend fun ApiAdjustRequestMapOnFailure(
    response: ApiResult
) {
    // The cast throws ClassCastException if a success response is passed in, so callers must route
    // only failures here.
    val failure = response as ApiResult.Failure

    // Errors that are not handled elsewhere are rethrown
    if (!failure.isErrorHandle()) {
        throw KApiException(failure)
    }
}

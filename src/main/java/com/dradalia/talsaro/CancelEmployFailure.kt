package com.dradalia.talsaro

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.data.retrofit.KApiException

internal fun handleCancelEmployFailure(failure: ApiResponse2.Failure) {
    // Failures not handled by isErrorHandle are rethrown as KApiException.
    if (!failure.isErrorHandle()) {
        throw KApiException(failure)
    }
}

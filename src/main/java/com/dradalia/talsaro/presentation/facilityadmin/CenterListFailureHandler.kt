package com.dradalia.talsaro.presentation.facilityadmin

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.data.retrofit.KApiException

class CenterListFailureHandler(private val failure: ApiResponse2.Failure) {
    fun handle() {
        // Failures that isErrorHandle reports as unhandled are rethrown as KApiException.
        if (failure.isErrorHandle().not()) throw KApiException(failure)
    }
}

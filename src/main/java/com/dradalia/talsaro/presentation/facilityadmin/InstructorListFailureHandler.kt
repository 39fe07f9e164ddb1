package com.dradalia.talsaro.presentation.facilityadmin

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.data.retrofit.KApiException

class InstructorListFailureHandler(private val failure: ApiResponse2.Failure) {
    fun handle() {
        // Failures that isErrorHandle does not handle are rethrown as KApiException.
        if (failure.isErrorHandle().not()) throw KApiException(failure)
    }
}

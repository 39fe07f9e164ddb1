package com.dradalia.talsaro.presentation.facilityadmin

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.data.retrofit.KApiException

fun AdminWorkTimeActivity.nurseryUpdateFailure(response: ApiResponse2) {
    // Callers must pass a Failure; any other response fails the cast.
    val failure = response as ApiResponse2.Failure
    closeProgress()
    if (!failure.isErrorHandle()) {
        throw KApiException(failure)
    }
}

package com.dradalia.talsaro.presentation.facilityadmin

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.data.retrofit.KApiException

internal fun AdminTeacherDetailActivity.handleApiAcceptOutFailure(networkResult: ApiResponse2.Failure) {
    closeProgress()
    // Errors that isErrorHandle does not absorb are rethrown as KApiException after the progress
    // is closed.
    if (!networkResult.isErrorHandle()) {
        throw KApiException(networkResult)
    }
}

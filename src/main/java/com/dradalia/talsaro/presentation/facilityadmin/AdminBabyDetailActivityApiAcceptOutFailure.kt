package com.dradalia.talsaro.presentation.facilityadmin

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.data.retrofit.KApiException

internal fun AdminBabyDetailActivity.handleApiAcceptOutFailure(failure: ApiResponse2.Failure) {
    // Progress is closed first so a rethrown failure does not leave it open.
    closeProgress()
    if (!failure.isErrorHandle()) {
        throw KApiException(failure)
    }
}

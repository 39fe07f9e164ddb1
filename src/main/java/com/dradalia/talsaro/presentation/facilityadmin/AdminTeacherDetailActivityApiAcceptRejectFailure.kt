package com.dradalia.talsaro.presentation.facilityadmin

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.data.retrofit.KApiException

internal fun AdminTeacherDetailActivity.handleApiAcceptRejectFailure(networkResult: ApiResponse2.Failure) {
    closeProgress()
    // Progress is closed first, so a thrown KApiException never leaves the spinner showing.
    if (!networkResult.isErrorHandle()) {
        throw KApiException(networkResult)
    }
}

package com.dradalia.talsaro.presentation.facilityadmin

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.data.retrofit.KApiException

/**
 * Only failures that isErrorHandle() does not report as handled are thrown. The cast throws if a
 * Success is passed in.
 */
internal fun AdminTeacherActivity.apiTeacherListOnFailure(response: ApiResponse2) {
    val failure = response as ApiResponse2.Failure
    if (!failure.isErrorHandle()) {
        throw KApiException(failure)
    }
}

/*
 * Hides progress after a failed accept-out call and rethrows it as KApiException unless
 * isErrorHandle() returns true.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

internal fun AdminTeacherDetailActivity.handleApiAcceptOutFailure(networkResult: ApiResult.Failure) {
    closeProgress()
    if (!networkResult.isErrorHandle()) {
        throw KApiException(networkResult)
    }
}

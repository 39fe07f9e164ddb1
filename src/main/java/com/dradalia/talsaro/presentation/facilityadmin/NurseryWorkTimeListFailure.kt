/*
 * Closes progress after a failed work-time list load, then rethrows it as KApiException unless
 * isErrorHandle returns true; the cast requires a Failure.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

fun AdminWorkTimeActivity.nurseryWorkTimeListFailure(response: ApiResult) {
    val failure = response as ApiResult.Failure
    closeProgress()
    if (!failure.isErrorHandle()) {
        throw KApiException(failure)
    }
}

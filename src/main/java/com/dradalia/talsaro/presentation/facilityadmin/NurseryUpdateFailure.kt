/*
 * Closes progress after a failed center update, then rethrows it as KApiException unless
 * isErrorHandle returns true; response must be a Failure.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

fun AdminWorkTimeActivity.nurseryUpdateFailure(response: ApiResult) {
    val failure = response as ApiResult.Failure
    closeProgress()
    if (!failure.isErrorHandle()) {
        throw KApiException(failure)
    }
}

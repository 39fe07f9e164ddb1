/*
 * Hides progress after a failed accept-reject call, then throws KApiException when isErrorHandle()
 * returns false.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

internal fun AdminBabyDetailActivity.handleApiAcceptRejectFailure(failure: ApiResult.Failure) {
    closeProgress()
    if (!failure.isErrorHandle()) {
        throw KApiException(failure)
    }
}

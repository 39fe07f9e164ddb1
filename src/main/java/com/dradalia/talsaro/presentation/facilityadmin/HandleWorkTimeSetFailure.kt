/*
 * Refreshes the screen and hides progress after a failed work-time save, then throws KApiException
 * unless isErrorHandle returns true.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

fun AdminWorkTimeActivity.handleWorkTimeSetFailure(apiResponse: ApiResult.Failure) {
    updateUI()
    closeProgress()

    if (!apiResponse.isErrorHandle()) {
        throw KApiException(apiResponse)
    }
}

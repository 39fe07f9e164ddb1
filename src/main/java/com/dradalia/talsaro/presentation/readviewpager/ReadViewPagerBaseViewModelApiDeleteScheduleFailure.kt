/*
 * Delete-schedule failures all take one branch: unless the failure is flagged as error-handled, it
 * is rethrown as KApiException.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

internal fun ReadViewPagerBaseViewModel.handleDeleteScheduleFailure(failure: ApiResult.Failure) {
    when ( failure.code ) {
        else -> {
            if (false == failure.isErrorHandle) {
                throw KApiException(failure)
            }
        }
    }
}

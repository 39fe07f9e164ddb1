/*
 * Handles a failed move-to-draft call: a 404 opens the timeout-schedule dialog, and any other code
 * is rethrown as KApiException unless already flagged as error-handled.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

internal fun ReadViewPagerBaseViewModel.handleMoveToDraftFailure(failure: ApiResult.Failure) {
    when ( failure.code ) {
        404 -> {
            showTimeoutScheduleDialog()
        }
        else -> {
            if (false == failure.isErrorHandle) {
                throw KApiException(failure)
            }
        }
    }
}

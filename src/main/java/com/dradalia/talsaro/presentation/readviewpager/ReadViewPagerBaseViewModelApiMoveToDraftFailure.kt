package com.dradalia.talsaro.presentation.readviewpager

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.data.retrofit.KApiException

internal fun ReadViewPagerBaseViewModel.handleMoveToDraftFailure(failure: ApiResponse2.Failure) {
    when ( failure.code ) {
        // 404 shows the timeout-schedule dialog instead of throwing; other unhandled failures
        // throw.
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

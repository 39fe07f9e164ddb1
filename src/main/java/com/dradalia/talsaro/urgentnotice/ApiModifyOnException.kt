/*
 * Handles an exception during a modify request: loading ends with false, and the failure is
 * rethrown as KApiException unless isErrorHandle is true.
 */
package com.dradalia.talsaro.urgentnotice

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

fun UrgentNoticeViewModel.modifyOnException(failure: ApiResult.Failure.ExceptionFailure) {
    loadingCompleted(false)

    when (failure.isErrorHandle()) {
        true -> {
        }

        else -> throw KApiException(failure)
    }
}

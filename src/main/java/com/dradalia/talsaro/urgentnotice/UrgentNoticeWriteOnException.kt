/*
 * Handles an exception from a notice write by ending loading with false, then swallowing it when
 * isErrorHandle() is true or rethrowing it as KApiException.
 */
package com.dradalia.talsaro.urgentnotice

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

fun onWriteException(failure: ApiResult.Failure.ExceptionFailure, model: UrgentNoticeViewModel) {
    model.loadingCompleted(false)

    if (failure.isErrorHandle()) {
        return
    } else {
        throw KApiException(failure)
    }
}

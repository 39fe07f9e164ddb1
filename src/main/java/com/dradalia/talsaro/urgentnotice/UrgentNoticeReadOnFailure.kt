/*
 * Handles a failed notice read by ending loading with false, then returning quietly when
 * isErrorHandle() is true.
 */
package com.dradalia.talsaro.urgentnotice

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

fun onReadFailure(failure: ApiResult.Failure, model: UrgentNoticeViewModel) {
    model.loadingCompleted(false)

    if (failure.isErrorHandle()) {
        return
    } else {
        // Any other failure propagates to the caller as KApiException.
        throw KApiException(failure)
    }
}

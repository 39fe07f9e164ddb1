/*
 * Closes the progress indicator, then rethrows the failure as KApiException unless
 * failure.isErrorHandle() returns true.
 */
package com.dradalia.talsaro.poll

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

fun PollWriteActivity.handleSurveyListFailure(failure: ApiResult.Failure) {
    closeProgress()
    if (failure.isErrorHandle()) {
    } else {
        throw KApiException(failure)
    }
}

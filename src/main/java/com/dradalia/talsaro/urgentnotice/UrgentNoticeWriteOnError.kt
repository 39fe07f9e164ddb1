/*
 * Handles an error response to a notice write by ending loading with false, then choosing the
 * outcome by status code.
 */
package com.dradalia.talsaro.urgentnotice

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

fun onWriteError(error: ApiResult.Failure.Error, model: UrgentNoticeViewModel) {
    model.loadingCompleted(false)

    // Code 406 fires Finish before isErrorHandle() is checked; other codes are swallowed or
    // rethrown as KApiException.
    if (error.code == 406) {
        model.fireEvent(UrgentNoticeViewModel.UiEvent.Finish)
    } else if (error.isErrorHandle()) {
        return
    } else {
        throw KApiException(error)
    }
}

/*
 * Handles a failed list request, rethrowing it as KApiException unless isErrorHandle is true.
 */
package com.dradalia.talsaro.urgentnotice

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

fun UrgentNoticeViewModel.listOnFailure(failure: ApiResult.Failure) {
    loadingCompleted(false)

    // Sent before the check, so the UI gets the unchanged list even when the failure is rethrown.
    fireEvent(UrgentNoticeViewModel.UiEvent.UpdateNoticeList(notices))

    when (failure.isErrorHandle()) {
        true -> {
        }

        else -> throw KApiException(failure)
    }
}

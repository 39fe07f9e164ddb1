package com.dradalia.talsaro.presentation.returnhome

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.data.retrofit.KApiException

/**
 * Progress is closed before any throw so the dialog never stays up.
 */
internal fun ReturnHomeWriteActivity.onApiReturnWriteFailure(response: ApiResponse2) {
    (response as ApiResponse2.Failure)
    closeProgress()
    // Unhandled failures are rethrown so the shared error path reports them.
    if (!response.isErrorHandle) {
        throw KApiException(response)
    }
}

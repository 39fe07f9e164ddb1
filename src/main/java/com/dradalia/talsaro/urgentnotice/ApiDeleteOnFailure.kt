package com.dradalia.talsaro.urgentnotice

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.data.retrofit.KApiException

/**
 * Stops the loading state first, then rethrows as KApiException any failure that isErrorHandle()
 * does not report as handled.
 */
fun UrgentNoticeViewModel.deleteOnFailure(failure: ApiResponse2.Failure) {
    loadingCompleted(false)
    when (failure.isErrorHandle()) {
        true -> {
        }

        else -> throw KApiException(failure)
    }
}

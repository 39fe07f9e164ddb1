/*
 * Handles a failed delete: loading ends with false, then the failure is ignored if isErrorHandle
 * is true, else rethrown as KApiException.
 */
package com.dradalia.talsaro.urgentnotice

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

fun UrgentNoticeViewModel.deleteOnFailure(failure: ApiResult.Failure) {
    loadingCompleted(false)
    when (failure.isErrorHandle()) {
        true -> {
        }

        else -> throw KApiException(failure)
    }
}

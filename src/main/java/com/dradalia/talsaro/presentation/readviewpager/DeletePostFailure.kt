package com.dradalia.talsaro.presentation.readviewpager

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.data.retrofit.KApiException

/**
 * Caller must pass a Failure; unhandled errors are rethrown as KApiException.
 */
internal fun ReadViewPagerBaseViewModel.deletePostFailure(response: ApiResponse2) {
    val failure = response as ApiResponse2.Failure
    if (!failure.isErrorHandle()) {
        throw KApiException(failure)
    }
}

package com.dradalia.talsaro.presentation.readviewpager

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.data.retrofit.KApiException

internal suspend fun ReadViewPagerBaseViewModel.doIfScheduledSendFailure(
    response: ApiResponse2,
    onFailed: suspend () -> Unit
) {
    val failure = response as ApiResponse2.Failure
    // onFailed always runs first, even when the error is rethrown afterwards.
    onFailed()
    if (!failure.isErrorHandle()) {
        throw KApiException(failure)
    }
}

/*
 * Handles a failed scheduled send by running onFailed first, then rethrowing as KApiException
 * unless isErrorHandle reports it handled.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

internal suspend fun ReadViewPagerBaseViewModel.doIfScheduledSendFailure(
    response: ApiResult,
    onFailed: suspend () -> Unit
) {
    val failure = response as ApiResult.Failure
    // Runs before the throw so the callback fires even for unhandled failures.
    onFailed()
    if (!failure.isErrorHandle()) {
        throw KApiException(failure)
    }
}

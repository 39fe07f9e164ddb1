/*
 * Passes an API failure to a suspending handler and throws it as KApiException if neither side
 * handles it.
 */
package com.dradalia.talsaro.service

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

internal suspend fun suspendOnFailureInlined1(thisSuspendOnFailure: ApiResult.Failure, onFailureInlined: suspend (ApiResult.Failure) -> Boolean
) {
    // The handler always runs, even when isErrorHandle() already returns true.
    onFailureInlined(thisSuspendOnFailure).takeIf { it == false && !thisSuspendOnFailure.isErrorHandle() }
        ?.run {
            throw KApiException(thisSuspendOnFailure)
        }
}

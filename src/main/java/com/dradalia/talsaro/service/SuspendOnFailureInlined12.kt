package com.dradalia.talsaro.service

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.data.retrofit.KApiException

/**
 * Throws only when the callback returns false and the failure is not already marked handled;
 * otherwise returns normally.
 */
internal suspend fun suspendOnFailureInlined12(thisSuspendOnFailure: ApiResponse2.Failure, onFailureInlined: suspend (ApiResponse2.Failure) -> Boolean
) {
    onFailureInlined(thisSuspendOnFailure).takeIf { it == false && !thisSuspendOnFailure.isErrorHandle() }
        ?.run {
            throw KApiException(thisSuspendOnFailure)
        }
}

package com.dradalia.talsaro.presentation.facilityadmin

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

/**
 * Handles a failed invite-list call; invoking with anything other than ApiResult.Failure throws
 * ClassCastException.
 */
internal class ApiInviteListFailure(private val onFailure: ApiResult) {
    operator fun invoke() {
        (onFailure as ApiResult.Failure).also {
            if (!it.isErrorHandle()) {
                // Only failures that isErrorHandle does not absorb are rethrown to the caller.
                throw KApiException(it)
            }
        }
    }
}

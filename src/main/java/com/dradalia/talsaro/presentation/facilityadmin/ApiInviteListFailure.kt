package com.dradalia.talsaro.presentation.facilityadmin

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.data.retrofit.KApiException

/**
 * Handles a failed invite-list call; invoking with anything other than ApiResponse2.Failure throws
 * ClassCastException.
 */
internal class ApiInviteListFailure(private val onFailure: ApiResponse2) {
    operator fun invoke() {
        (onFailure as ApiResponse2.Failure).also {
            if (!it.isErrorHandle()) {
                // Only failures that isErrorHandle does not absorb are rethrown to the caller.
                throw KApiException(it)
            }
        }
    }
}

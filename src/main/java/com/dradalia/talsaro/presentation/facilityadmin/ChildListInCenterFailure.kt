/*
 * Handles a failed child-list call by rethrowing it as KApiException unless isErrorHandle reports
 * it handled.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

/**
 * Invoking with anything other than ApiResult.Failure throws ClassCastException.
 */
internal class ChildListInCenterFailure(private val onFailure: ApiResult) {
    operator fun invoke() {
        (onFailure as ApiResult.Failure).also {
            // Handled errors return quietly and leave the member list as it was.
            if (!it.isErrorHandle()) {
                throw KApiException(it)
            }
        }
    }
}

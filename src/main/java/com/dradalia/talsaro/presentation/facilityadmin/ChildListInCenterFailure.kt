package com.dradalia.talsaro.presentation.facilityadmin

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.data.retrofit.KApiException

/**
 * Invoking with anything other than ApiResponse2.Failure throws ClassCastException.
 */
internal class ChildListInCenterFailure(private val onFailure: ApiResponse2) {
    operator fun invoke() {
        (onFailure as ApiResponse2.Failure).also {
            if (!it.isErrorHandle()) {
                throw KApiException(it)
            }
        }
    }
}

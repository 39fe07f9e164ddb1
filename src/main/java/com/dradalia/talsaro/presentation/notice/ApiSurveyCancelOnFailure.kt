/*
 * Rethrows a failed survey cancellation as KApiException unless isErrorHandle() reports it as
 * handled.
 */
package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

internal class ApiSurveyCancelOnFailure(private val failure: ApiResult.Failure) {
    suspend operator fun invoke() {
        if (!failure.isErrorHandle()) throw KApiException(failure)
    }
}

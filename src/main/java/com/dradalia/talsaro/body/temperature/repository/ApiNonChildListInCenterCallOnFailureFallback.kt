/*
 * Passes every failed non-child list response to onError with its real status code, then throws
 * KApiException unless the failure is marked as handled, so onError runs even when the throw
 * follows.
 */
package com.dradalia.talsaro.body.temperature.repository

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

class ApiNonChildListInCenterCallOnFailureFallback(
    private val response: ApiResult.Failure,
    private val center: BodyTemperatureRepository.ApiNonChildListInCenter
) {
    suspend fun invokeSuspend() {
        this.center.onError?.invoke(this.response.code, (this.response as? ApiResult.Failure.Error)?.errorMessage)
        if (!this.response.isErrorHandle) {
            throw KApiException(this.response)
        }
    }
}

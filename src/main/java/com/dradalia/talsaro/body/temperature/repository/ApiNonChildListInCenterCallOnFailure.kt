/*
 * Handles a failed non-child list response: a 404 while teacherNextPage is 0 goes to onError, and
 * any other failure throws KApiException unless the failure is marked as handled.
 */
package com.dradalia.talsaro.body.temperature.repository

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

class ApiNonChildListInCenterCallOnFailure(
    private val response: ApiResult.Failure,
    private val repository: BodyTemperatureRepository,
    private val center: BodyTemperatureRepository.ApiNonChildListInCenter
) {
    suspend fun invokeSuspend() {
        // A 404 on the first page is reported to the caller with code 0
        if (this.response.code == 404 && repository.teacherNextPage == 0) {
            // Only Error failures carry a message; any other failure passes null.
            this.center.onError?.invoke(0, (this.response as? ApiResult.Failure.Error)?.errorMessage)
            return
        }

        if (!this.response.isErrorHandle) {
            throw KApiException(this.response)
        }
    }
}

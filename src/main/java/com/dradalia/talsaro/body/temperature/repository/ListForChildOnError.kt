/*
 * Handles an error result for the child list request: it is cast to Failure.Error and rethrown as
 * KApiException unless suppressed or handled.
 */
package com.dradalia.talsaro.body.temperature.repository

import com.dradalia.talsaro.body.temperature.repository.BodyTemperatureRepository.ApiTargetTemperatures
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

suspend fun listForChildOnError(
    response: ApiResult,
    temperatures: ApiTargetTemperatures
) {
    (response as ApiResult.Failure.Error).also {
        when {
            // Suppression is tested first, so isErrorHandle is not called when the target
            // suppresses errors.
            temperatures.isErrorSuppressed() -> {}
            response.isErrorHandle() -> {}
            else -> throw KApiException(response)
        }
    }
}

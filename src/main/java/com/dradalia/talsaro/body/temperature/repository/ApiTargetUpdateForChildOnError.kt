/*
 * Handles an error response: when iDontCareExceptions is set it is dropped silently; otherwise it
 * is rethrown as KApiException unless isErrorHandle() reports it handled.
 */
package com.dradalia.talsaro.body.temperature.repository

import com.dradalia.talsaro.body.temperature.repository.BodyTemperatureRepository.ApiTargetTemperatures
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

suspend fun ApiTargetTemperatures.apiTargetUpdateForChildOnError(
    thisOnError: ApiResult.Failure.Error
) {
    if (iDontCareExceptions) {
        return
    } else {
        if (!thisOnError.isErrorHandle())
            throw KApiException(thisOnError)
    }
}

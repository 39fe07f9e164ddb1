/*
 * Decides whether a failed update response is thrown. Unlike the error handler, it does not
 * consult iDontCareExceptions.
 */
package com.dradalia.talsaro.body.temperature.repository

import com.dradalia.talsaro.body.temperature.repository.BodyTemperatureRepository.ApiTargetTemperatures
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

suspend fun ApiTargetTemperatures.apiTargetUpdateForChildOnFailure(
    thisOnFailure: ApiResult.Failure
) {
    // Only an error response carries a message; other failures pass null.
    val errorMessage = (thisOnFailure as? ApiResult.Failure.Error)?.errorMessage
    // Throws only when both checks fail; if checkHttpErrorCode returns true for the code, the
    // failure is swallowed.
    if (!checkHttpErrorCode(thisOnFailure.code, errorMessage) && !thisOnFailure.isErrorHandle())
        throw KApiException(thisOnFailure)
}

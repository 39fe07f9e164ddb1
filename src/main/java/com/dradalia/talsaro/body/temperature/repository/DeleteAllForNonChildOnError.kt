package com.dradalia.talsaro.body.temperature.repository

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import kotlinx.coroutines.CoroutineScope

/**
 * Error handler of deleteAll: throws unless the call is silent or the error is already handled.
 */
class DeleteAllForNonChildOnError(
    private val failure: ApiResult,
    private val temperatures: BodyTemperatureRepository.ApiTargetTemperatures
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A silent call never throws, and because of short-circuit evaluation the failure is then
        // not cast, so a non-Error failure passes too.
        if (!BodyTemperatureRepository.ApiTargetTemperatures.isSilent(temperatures) && !(failure as ApiResult.Failure.Error).isErrorHandle()) {
            // Reached only when the failure is an Error nobody has handled yet.
            throw KApiException(failure as ApiResult.Failure)
        }
    }
}

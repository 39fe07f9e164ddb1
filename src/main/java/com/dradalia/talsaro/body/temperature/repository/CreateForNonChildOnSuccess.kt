/*
 * Runs after a create call succeeds and takes a CoroutineScope. It reads the response body and
 * passes it to helpers on BodyTemperatureRepository.ApiTargetTemperatures, which either save it
 * for the target or handle the empty case.
 */
package com.dradalia.talsaro.body.temperature.repository

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.body.temperature.TemperatureModel
import kotlinx.coroutines.CoroutineScope

/**
 * Success handler of create: passes the returned temperature on, or reports an empty body.
 */
class CreateForNonChildOnSuccess(
    private val response: ApiResult,
    private val repository: BodyTemperatureRepository,
    private val temperatures: BodyTemperatureRepository.ApiTargetTemperatures
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This cast throws ClassCastException unless the response is ApiResult.Success, so only
        // successful results may be routed here.
        val body = (response as ApiResult.Success).body
        if (body != null) {
            // A non-null body that is not a TemperatureModel throws ClassCastException here and is
            // not saved.
            BodyTemperatureRepository.ApiTargetTemperatures.saveTemperature(repository, temperatures, body as TemperatureModel)
        } else {
            // Only the target is passed on; the response itself is not.
            BodyTemperatureRepository.ApiTargetTemperatures.onEmptyBody(temperatures)
        }
    }
}

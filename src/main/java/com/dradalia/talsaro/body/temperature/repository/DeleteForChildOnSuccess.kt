/*
 * Runs after a delete call succeeds and takes a CoroutineScope. It does not read the response
 * content.
 */
package com.dradalia.talsaro.body.temperature.repository

import com.dradalia.talsaro.data.retrofit.ApiResult
import kotlinx.coroutines.CoroutineScope

/**
 * Success handler of delete: removes the given temperature ids.
 */
class DeleteForChildOnSuccess(
    private val response: ApiResult,
    private val repository: BodyTemperatureRepository,
    private val temperatureIds: List<*>,
    private val temperatures: BodyTemperatureRepository.ApiTargetTemperatures
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The id list goes through unchanged, so deleteTemperatures must cope with its element
        // type and with empty or repeated ids.
        BodyTemperatureRepository.ApiTargetTemperatures.deleteTemperatures(
            repository,
            temperatureIds,
            temperatures
        )
    }
}

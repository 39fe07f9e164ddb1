package com.dradalia.talsaro.body.temperature.repository

import com.dradalia.talsaro.body.temperature.repository.BodyTemperatureRepository.ApiTargetTemperatures
import com.dradalia.talsaro.data.retrofit.ApiResponse2

/**
 * Casts unchecked, so a non-Success response throws ClassCastException.
 */
suspend fun listOnSuccess2(
    response: ApiResponse2,
    repository: BodyTemperatureRepository,
    temperatures: ApiTargetTemperatures
) {
    (response as ApiResponse2.Success).body?.also {
        ApiTargetTemperatures.onListReceived(repository, temperatures, it)
    }
}

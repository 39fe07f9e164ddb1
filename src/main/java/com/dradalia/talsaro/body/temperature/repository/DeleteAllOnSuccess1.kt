package com.dradalia.talsaro.body.temperature.repository

import com.dradalia.talsaro.body.temperature.repository.BodyTemperatureRepository.ApiTargetTemperatures
import com.dradalia.talsaro.data.retrofit.ApiResponse2

/**
 * Casts unchecked to Success, so any other ApiResponse2 subtype throws ClassCastException; the
 * response body is ignored entirely.
 */
suspend fun deleteAllOnSuccess1(
    response: ApiResponse2,
    repository: BodyTemperatureRepository,
    isChild: Boolean,
    temperatures: ApiTargetTemperatures
) {
    (response as ApiResponse2.Success).also {
        ApiTargetTemperatures.onDeleteAllSucceeded(repository, isChild, temperatures)
    }
}

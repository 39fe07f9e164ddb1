package com.dradalia.talsaro.body.temperature.repository

import com.dradalia.talsaro.body.temperature.repository.BodyTemperatureRepository.ApiTargetTemperatures
import com.dradalia.talsaro.data.retrofit.ApiResult

/**
 * Casts unchecked to Success, so any other ApiResult subtype throws ClassCastException; the
 * response body is ignored entirely.
 */
suspend fun deleteAllForChildOnSuccess(
    response: ApiResult,
    repository: BodyTemperatureRepository,
    isChild: Boolean,
    temperatures: ApiTargetTemperatures
) {
    (response as ApiResult.Success).also {
        ApiTargetTemperatures.onDeleteAllSucceeded(repository, isChild, temperatures)
    }
}

/*
 * Forwards the body of a successful non-child list response to onListReceived; a null body does
 * nothing, and a non-Success result throws ClassCastException.
 */
package com.dradalia.talsaro.body.temperature.repository

import com.dradalia.talsaro.body.temperature.repository.BodyTemperatureRepository.ApiTargetTemperatures
import com.dradalia.talsaro.data.retrofit.ApiResult

suspend fun listForNonChildOnSuccess(
    response: ApiResult,
    repository: BodyTemperatureRepository,
    temperatures: ApiTargetTemperatures
) {
    (response as ApiResult.Success).body?.also {
        ApiTargetTemperatures.onListReceived(repository, temperatures, it)
    }
}

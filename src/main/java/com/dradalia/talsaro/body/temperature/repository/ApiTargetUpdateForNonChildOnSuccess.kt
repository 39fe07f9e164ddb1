/*
 * Handles a successful update response by passing the repository, the given temperature and this
 * receiver to handlePostResponse, which does all the follow-up work.
 */
package com.dradalia.talsaro.body.temperature.repository

import com.dradalia.talsaro.body.temperature.repository.BodyTemperatureRepository.ApiTargetTemperatures
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.body.temperature.TemperatureModel

suspend fun ApiTargetTemperatures.apiTargetUpdateForNonChildOnSuccess(
    thisOnSuccess: ApiResult.Success<TemperatureModel>,
    repository: BodyTemperatureRepository,
    temperature: TemperatureModel,
) {
    handlePostResponse(repository, temperature, this)
}

/*
 * Fetches the center for the stored center number and hands it to a callback on the main
 * dispatcher. A successful response with a body is also cached in InfoManager before the callback
 * runs. A failure passes null to the callback first, then may throw.
 */
package com.dradalia.talsaro.data.usecase

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.center.CenterModel
import app.network.api.CenterModelService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.CenterApi

class GetCenterModelUseCaseImpl(
    private val centerRepository: repository.CenterApi
) : app.network.api.CenterModelService {


    /**
     * When the result is Success but its body is null, completed is never invoked.
     */
    override suspend fun getCenterModel(completed: suspend (CenterModel?) -> Unit) {
        val centerNo = InfoManager.getCenterNo()

        val apiResponse2 = centerRepository.getCenter(centerNo)
        if (apiResponse2 is ApiResult.Success) {
            withContext(Dispatchers.Main) {
                // The cache is written before completed runs, so the callback can already read the
                // new center from InfoManager.
                val center = apiResponse2.response.body() as CenterModel?
                if (center != null) {
                    InfoManager.mNewCenterInfo = center
                    completed(center)
                }
            }
        }
        if (apiResponse2 is ApiResult.Failure) {
            withContext(Dispatchers.Main) {
                // This runs before any throw, so the caller sees null even when an exception
                // follows.
                completed(null)
                // Failures not handled elsewhere are rethrown to the caller
                if (!apiResponse2.isErrorHandle) {
                    throw KApiException(apiResponse2)
                }
            }
        }

    }
}

/*
 * Cancels a survey response for the view model's current post, shows loading, and runs the success
 * or failure handler on the main thread before ending loading.
 */
package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.data.retrofit.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ApiSurveyCancelCoroutine(
    private val model: NoticeReadViewModel,
    private val queryMap: HashMap<String, Long>
) {
    suspend fun invoke() {
        // Started before the request so that loading covers the whole call.
        model.loadingStart(-1)
        model.surveyRepository.surveyCancel(model.wrId, queryMap)
            .let {
                if (it is ApiResult.Success) {
                    withContext(Dispatchers.Main) {
                        ApiSurveyCancelOnSuccess(it, model)()
                    }
                }
                if (it is ApiResult.Failure) {
                    withContext(Dispatchers.Main) {
                        ApiSurveyCancelOnFailure(it)()
                    }
                }
                // Runs after either branch, but is skipped if the failure handler throws.
                model.loadingCompleted(true)
            }
    }
}

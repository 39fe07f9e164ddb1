/*
 * Asks the survey repository to expire the survey with the given id, then runs the matching
 * success or failure handler on the main dispatcher.
 */
package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.data.retrofit.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun NoticeReadViewModel.apiSurveyExpire(id: Long) {
    // Results that are neither Success nor Failure match the empty branch, so neither handler
    // runs.
    when(val response = surveyRepository.surveyExpire(id)) {
        is ApiResult.Success -> {
            withContext(Dispatchers.Main) {
                surveyExpireSuccess(response, this@apiSurveyExpire) }
        }
        is ApiResult.Failure -> {
            withContext(Dispatchers.Main) {
                surveyExpireFailure(response) }
        }
        else -> {}
    }
}

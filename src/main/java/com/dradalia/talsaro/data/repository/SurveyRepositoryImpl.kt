/*
 * Implements SurveyApi by forwarding to the service held on MyApp, and declares no fields of its
 * own. Each suspend method builds a lambda that calls the matching service method, so
 * MyApp.mKApiService is read only when apiHandler runs that lambda, not when the repository is
 * created. Callers get whatever ApiResult apiHandler produces from that call.
 */
package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.survey.PollNotificationModel
import com.dradalia.talsaro.network.model.survey.Vote
import repository.SurveyApi
import java.util.HashMap

/**
 * Survey repository: each method forwards one survey call for a notice to MyApp.mKApiService,
 * keyed by noticeId, and wraps it in apiHandler from BaseRepository, so callers receive an
 * ApiResult rather than the raw service result.
 */
class SurveyRepositoryImpl : BaseRepository(), SurveyApi {
    override suspend fun getSurveyCompletedList(noticeId: Long): ApiResult {
        return apiHandler { MyApp.mKApiService.survey_completed_list(noticeId) }
    }

    override suspend fun getSurveyCompletedListCount(noticeId: Long): ApiResult {
        return apiHandler { MyApp.mKApiService.survey_completed_list_count(noticeId) }
    }

    override suspend fun getSurveyRead(noticeId: Long): ApiResult {
        return apiHandler { MyApp.mKApiService.survey_read(noticeId) }
    }

    /**
     * The map goes to the service unchanged, so its keys and values are exactly what the caller
     * supplied, and an empty map is passed through as it is.
     */
    override suspend fun getSurveyUncompletedList(noticeId: Long, map: HashMap<String, String>): ApiResult {
        return apiHandler { MyApp.mKApiService.survey_uncompleted_list(noticeId, map) }
    }

    override suspend fun surveyCancel(noticeId: Long, maps: HashMap<String, Long>): ApiResult {
        return apiHandler { MyApp.mKApiService.survey_cancel(noticeId, maps) }
    }

    override suspend fun surveyComplete(noticeId: Long, vote: Vote): ApiResult {
        return apiHandler { MyApp.mKApiService.survey_complete(noticeId, vote) }
    }

    override suspend fun surveyExpire(noticeId: Long): ApiResult {
        return apiHandler { MyApp.mKApiService.survey_expire(noticeId) }
    }

    /**
     * Unlike surveySendPushAll below, this call carries a PollNotificationModel alongside the
     * noticeId.
     */
    override suspend fun surveySendPush(noticeId: Long, model: PollNotificationModel): ApiResult {
        return apiHandler { MyApp.mKApiService.survey_send_push(noticeId, model) }
    }

    override suspend fun surveySendPushAll(noticeId: Long): ApiResult {
        return apiHandler { MyApp.mKApiService.survey_send_push_all(noticeId) }
    }
}

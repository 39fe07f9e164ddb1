package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.data.retrofit.ApiResult
import repository.AdmissionInfoApi

/**
 * Implements AdmissionInfoApi; each call goes through the shared apiHandler and returns its
 * ApiResult unchanged.
 */
class ErpRepositoryImpl : BaseRepository(), AdmissionInfoApi {
    override suspend fun getAdmissionInfoRequestList(childId: Long, isWaiting: Boolean): ApiResult {
        return apiHandler {
            MyApp.mKApiService.admission_info_request_list(childId, isWaiting)
        }
    }
}

package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.data.retrofit.ApiResponse2
import repository.AdmissionInfoApi

/**
 * Implements AdmissionInfoApi; each call goes through the shared apiHandler and returns its
 * ApiResponse2 unchanged.
 */
class ErpRepositoryImpl : BaseRepository(), AdmissionInfoApi {
    override suspend fun getAdmissionInfoRequestList(childId: Long, isWaiting: Boolean): ApiResponse2 {
        return apiHandler {
            MyApp.mKApiService.admission_info_request_list(childId, isWaiting)
        }
    }
}

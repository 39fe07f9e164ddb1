package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.urgentnotice.UrgentNotice
import repository.UrgentNoticeRepository

/**
 * Every call goes through apiHandler from BaseRepository, so each method returns an ApiResult
 * and never the raw service result; callers inspect that response.
 */
class UrgentNoticeRepositoryImpl : UrgentNoticeRepository, BaseRepository() {

    /**
     * Removes one notice by alertId; the service call sits in a lambda, so it runs inside
     * apiHandler and anything it throws passes through apiHandler.
     */
    override suspend fun delete(alertId: Long): ApiResult {
        return apiHandler { MyApp.mKApiService.urgent_notice_delete(alertId) }
    }

    /**
     * Lists notices for a center, so it takes centerId where delete, read and modify take alertId.
     */
    override suspend fun getList(centerId: Long): ApiResult {
        return apiHandler { MyApp.mKApiService.urgent_notice_list(centerId) }
    }

    override suspend fun modify(
        ifMatch: String,
        alertId: Long,
        urgentNotice: UrgentNotice
    ): ApiResult {
        // ifMatch is forwarded unchanged with no check here, so an empty value reaches the service
        // as is.
        return apiHandler {
            MyApp.mKApiService.urgent_notice_modify(
                ifMatch,
                alertId,
                urgentNotice
            )
        }
    }

    override suspend fun read(alertId: Long): ApiResult {
        // MyApp.mKApiService is read inside the lambda, so each call uses the instance set at that
        // moment.
        return apiHandler { MyApp.mKApiService.urgent_notice_read(alertId) }
    }

    /**
     * Creating needs the owning centerId but no alertId, unlike modify.
     */
    override suspend fun write(centerId: Long, urgentNotice: UrgentNotice): ApiResult {
        return apiHandler { MyApp.mKApiService.urgent_notice_write(centerId, urgentNotice) }
    }
}

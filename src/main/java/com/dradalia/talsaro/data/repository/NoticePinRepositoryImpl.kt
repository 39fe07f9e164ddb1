package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.pin.notice.PinModel
import com.dradalia.talsaro.data.retrofit.ApiResult
import repository.PinNoticeApi
import java.util.HashMap

/**
 * Each call is scoped to the center from InfoManager.getCenterNo() at call time, so switching
 * centers redirects later pin requests without rebuilding this repository.
 */
class NoticePinRepositoryImpl : BaseRepository(), PinNoticeApi {

    override suspend fun getPinNoticeList(params: HashMap<String, String>): ApiResult {
        return apiHandler {
            // params is forwarded unchanged as the list query; an empty map requests the list with
            // no filters.
            MyApp.mKApiService.pin_notice_list(InfoManager.getCenterNo(), params)
        }
    }

    override suspend fun pinNoticeCreate(noticeId: Long, pin: PinModel): ApiResult {
        return apiHandler {
            MyApp.mKApiService.pin_notice_create(InfoManager.getCenterNo(), noticeId, pin)
        }
    }

    override suspend fun pinNoticeDelete(noticeId: Long): ApiResult {
        return apiHandler {
            MyApp.mKApiService.pin_notice_delete(InfoManager.getCenterNo(), noticeId)
        }
    }
}

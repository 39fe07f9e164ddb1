package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.data.retrofit.ApiResult
import repository.AlarmCenterApi
import java.util.HashMap

class AlarmCenterRepositoryImpl : BaseRepository(), AlarmCenterApi {
    /**
     * The delete runs inside apiHandler, so its outcome reaches callers as an ApiResult instead
     * of a raw service result.
     */
    override suspend fun deleteAlarmCenter(notificationId: Long): ApiResult =
        apiHandler { MyApp.mKApiService.alarm_center_delete(notificationId) }

    /**
     * queryMap is handed to alarm_center_list unchanged; this class adds no paging or filter keys
     * of its own.
     */
    override suspend fun getAlarmCenterList(queryMap: HashMap<String, String>): ApiResult =
        apiHandler { MyApp.mKApiService.alarm_center_list(queryMap) }
}

/*
 * Lists, creates, deletes and updates work times by passing each request to MyApp.mKApiService
 * inside the inherited apiHandler block; the class keeps no state of its own.
 */
package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.worktime.WorkTimeModel
import repository.WorkTimeApi

class WorkTimeRepositoryImpl(

) : BaseRepository(), WorkTimeApi {

    override suspend fun getWorkTimeList(id: Long): ApiResult = apiHandler {
        MyApp.mKApiService.worktime_list(id)
    }

    override suspend fun createWorkTime(centerId: Long, workTime: WorkTimeModel) = apiHandler {
        MyApp.mKApiService.worktime_create(centerId, workTime)
    }

    override suspend fun deleteWorkTime(centerId: Long, id: Long) = apiHandler {
        MyApp.mKApiService.worktime_delete(centerId, id)
    }

    /**
     * centerId and id select the work time to change, and work carries its new values.
     */
    override suspend fun updateWorkTime(centerId: Long, id: Long, work: WorkTimeModel) = apiHandler {
        MyApp.mKApiService.worktime_update(centerId, id, work)
    }
}

/*
 * Fetches the work-time list for the current center, replaces the shared InfoManager list with it,
 * and reports the outcome through a Boolean callback.
 */
package com.dradalia.talsaro.data.usecase

import com.dradalia.talsaro.data.retrofit.onFailure
import com.dradalia.talsaro.data.retrofit.onSuccess
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.worktime.WorkTimeModel
import repository.WorkTimeApi
import app.network.api.WorkTimeService

class GetWorkTimeListUseCaseImpl(
    private val workTimeRepository: WorkTimeApi,
) : WorkTimeService {

    override suspend fun getWorkTimeList(completed: (Boolean) -> Unit) {
        val centerNo = InfoManager.getCenterNo()
        // A center number of zero or below skips the request and reports false at once.
        if (centerNo <= 0) {
            completed.invoke(false); return
        }
        // onSuccess / onFailure run their blocks on the main dispatcher
        workTimeRepository.getWorkTimeList(centerNo).onSuccess {
            @Suppress("UNCHECKED_CAST")
            (response.body() as ArrayList<WorkTimeModel>?)?.let {
                // Clearing first replaces the shared list instead of appending to it, and true is
                // reported only when the response body is non-null.
                InfoManager.mWorkTimeList.clear()
                InfoManager.mWorkTimeList.addAll(it)
                completed.invoke(true)
            }
        }.onFailure {
            completed.invoke(false)
        }
    }
}

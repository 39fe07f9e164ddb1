package repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.network.model.worktime.WorkTimeModel
import repository.WorkTimeApi

/**
 * Every operation is scoped to a centre; the update and delete methods also name the setting by
 * id.
 */
interface WorkTimeApi {
    suspend fun getWorkTimeList(id: Long): ApiResponse2

    suspend fun createWorkTime(centerId: Long, workTime: WorkTimeModel): ApiResponse2

    suspend fun deleteWorkTime(centerId: Long, id: Long): ApiResponse2

    suspend fun updateWorkTime(centerId: Long, id: Long, work: WorkTimeModel): ApiResponse2
}

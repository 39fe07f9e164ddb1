package repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.network.model.urgentnotice.UrgentNotice
import repository.UrgentNoticeRepository

interface UrgentNoticeRepository {
    suspend fun delete(alertId: Long): ApiResponse2

    suspend fun getList(centerId: Long): ApiResponse2

    suspend fun modify(
        ifMatch: String,
        alertId: Long,
        urgentNotice: UrgentNotice
    ): ApiResponse2

    suspend fun read(alertId: Long): ApiResponse2

    suspend fun write(centerId: Long, urgentNotice: UrgentNotice): ApiResponse2
}

package repository

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.network.model.urgentnotice.UrgentNotice

interface UrgentNoticeRepository {
    suspend fun write(centerId: Long, urgentNotice: UrgentNotice): ApiResponse2

    suspend fun delete(alertId: Long): ApiResponse2

    suspend fun read(alertId: Long): ApiResponse2

    /**
     * Identifies the user by a String model id and a long role, while write takes a single long
     * id.
     */
    suspend fun modify(
        ifMatch: String,
        alertId: Long,
        urgentNotice: UrgentNotice
    ): ApiResponse2

    suspend fun getList(centerId: Long): ApiResponse2
}

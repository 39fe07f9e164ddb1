/*
 * Declares suspending calls on urgent notices, each returning an ApiResult: notices are written
 * and listed by center id, then read, modified or deleted by alert id.
 */
package repository

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.urgentnotice.UrgentNotice

interface UrgentNoticeRepository {
    suspend fun write(centerId: Long, urgentNotice: UrgentNotice): ApiResult

    suspend fun delete(alertId: Long): ApiResult

    suspend fun read(alertId: Long): ApiResult

    suspend fun modify(
        ifMatch: String,
        alertId: Long,
        urgentNotice: UrgentNotice
    ): ApiResult

    suspend fun getList(centerId: Long): ApiResult
}

/*
 * Passes the attendance list from a successful all-class day list response, which may be null, to
 * onDayListLoaded along with both flags unchanged.
 */
package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.attendance.AttendanceRecord

internal suspend fun RollBookDetailViewModel.apiRollbookDayListForAllClassOnSuccess(response: ApiResult, isLoadRecentRollBook: Boolean, isRefresh: Boolean) {
        val attendances = (response as ApiResult.Success).body as java.util.ArrayList<AttendanceRecord>?
        onDayListLoaded(isLoadRecentRollBook, isRefresh, attendances)
}

package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.data.retrofit.ApiResponse2 as ApiResponse
import com.dradalia.talsaro.network.model.attendance.AttendanceRecord

internal suspend fun RollBookDetailViewModel.apiRollbookDayListOnSuccess1(response: ApiResponse, isLoadRecentRollBook: Boolean, isRefresh: Boolean) {
        // A null body is passed on as is, so onDayListLoaded must accept no attendances.
        val attendances = (response as ApiResponse.Success).body as java.util.ArrayList<AttendanceRecord>?
        onDayListLoaded(isLoadRecentRollBook, isRefresh, attendances)
}

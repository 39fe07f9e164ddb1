package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.network.model.attendance.adjustform.AttendanceAdjustRequestDayListMap

/**
 * A null body leaves the view model's existing map unchanged rather than clearing it.
 */
internal suspend fun ApiAdjustRequestMapOnSuccess(
    response: ApiResponse2,
    calendarViewModel: RollbookCalendarViewModel
) {
    val model = (response as ApiResponse2.Success).body as AttendanceAdjustRequestDayListMap?
    model?.let {
        calendarViewModel.attendanceAdjustRequestDayListMap = it
    }
}

/*
 * Copies the adjustment-request day map from a successful response into the calendar view model; a
 * null body changes nothing.
 */
package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.attendance.adjustform.AttendanceAdjustRequestDayListMap

internal suspend fun ApiAdjustRequestMapOnSuccess(
    response: ApiResult,
    calendarViewModel: RollbookCalendarViewModel
) {
    val model = (response as ApiResult.Success).body as AttendanceAdjustRequestDayListMap?
    model?.let {
        calendarViewModel.attendanceAdjustRequestDayListMap = it
    }
}

/*
 * Hands the monthly attendance-check map from a successful response to onAttendanceMapLoaded; a
 * null body is ignored, and the function does not suspend.
 */
package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.attendance.AttendanceCheckMonthlyMap

internal fun ApiAttendanceCheckListOnSuccess(
    response: ApiResult,
    calendarViewModel: RollbookCalendarViewModel
) {
    val model = (response as ApiResult.Success).body as AttendanceCheckMonthlyMap?
    model?.let {
        calendarViewModel.onAttendanceMapLoaded(it)
    }
}

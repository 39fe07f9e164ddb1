/*
 * Ignores the failure details and only asks the calendar view model to redraw.
 */
package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.data.retrofit.ApiResult

internal suspend fun ApiAttendanceCheckListOnFailure(
    response: ApiResult,
    calendarViewModel: RollbookCalendarViewModel
) {
    calendarViewModel.redraw()
}

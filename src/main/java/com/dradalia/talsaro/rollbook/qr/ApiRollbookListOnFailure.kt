/*
 * Passes the failure code, with the requested calendar and class id, to the view model's
 * member-error handler; the response must be a Failure.
 */
package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.data.retrofit.ApiResult
import java.util.Calendar

internal suspend fun ApiRollbookListOnFailure(
    response: ApiResult,
    calendarViewModel: RollbookCalendarViewModel, calendar: Calendar, selectedClass: Long
) {
    val errorCode = (response as ApiResult.Failure).code
    calendarViewModel.onAttendanceMemberError(calendar, selectedClass, errorCode)
}

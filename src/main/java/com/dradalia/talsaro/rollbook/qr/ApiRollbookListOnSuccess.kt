/*
 * Hands the member list from a successful rollbook response, together with the request's calendar,
 * class id, notification flag and target date, to the view model.
 */
package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.attendance.AttendanceMemberDetail
import java.util.Calendar

internal suspend fun ApiRollbookListOnSuccess(
    response: ApiResult,
    calendarViewModel: RollbookCalendarViewModel, calendar: Calendar, selectedClass: Long,
    hasNotificationId: Boolean, targetCalendar: Calendar?
) {
    // The element type is whatever afterRollbookListLoaded expects
    @Suppress("UNCHECKED_CAST")
    val members = (response as ApiResult.Success).body as List<AttendanceMemberDetail>?
    members?.let {
        // Skipped entirely when the body is null, so the view model gets no call at all.
        calendarViewModel.afterRollbookListLoaded(
            calendar,
            selectedClass,
            members,
            hasNotificationId,
            targetCalendar
        )
    }
}

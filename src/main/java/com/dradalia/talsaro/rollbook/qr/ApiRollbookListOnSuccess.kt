package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.network.model.attendance.AttendanceMemberDetail
import java.util.Calendar

internal suspend fun ApiRollbookListOnSuccess(
    response: ApiResponse2,
    calendarViewModel: RollbookCalendarViewModel, calendar: Calendar, selectedClass: Long,
    hasNotificationId: Boolean, targetCalendar: Calendar?
) {
    // The element type is whatever afterRollbookListLoaded expects
    @Suppress("UNCHECKED_CAST")
    val members = (response as ApiResponse2.Success).body as List<AttendanceMemberDetail>?
    members?.let {
        calendarViewModel.afterRollbookListLoaded(
            calendar,
            selectedClass,
            members,
            hasNotificationId,
            targetCalendar
        )
    }
}

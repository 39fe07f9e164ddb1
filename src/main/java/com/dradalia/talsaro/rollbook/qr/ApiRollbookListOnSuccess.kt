package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import java.util.Calendar

internal suspend fun ApiRollbookListOnSuccess(
    response: ApiResponse2,
    calendarViewModel: RollbookCalendarViewModel, calendar: Calendar, selectedClass: Long,
    hasNotificationId: Boolean, targetCalendar: Calendar
) {
    // The element type is whatever afterRollbookListLoaded expects
    @Suppress("UNCHECKED_CAST")
    val members = (response as ApiResponse2.Success).body as List<Nothing>?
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

package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.data.retrofit.ApiResponse2

internal suspend fun ApiAttendanceCheckListOnFailure(
    response: ApiResponse2,
    calendarViewModel: RollbookCalendarViewModel
) {
    // A failed load still redraws, so the calendar shows its current state instead of waiting.
    calendarViewModel.redraw()
}

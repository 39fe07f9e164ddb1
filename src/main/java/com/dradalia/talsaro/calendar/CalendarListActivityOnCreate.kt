package com.dradalia.talsaro.calendar

import com.dradalia.talsaro.manager.InfoManager

/**
 * Loads the class list (non-parent users only) and the enrollment list,
 * then fetches the calendar list.
 */
internal suspend fun CalendarListActivity.loadCalendarData() {
    if (!InfoManager.amIParent()) {
        classRepository.fetchClassList()
    }

    enrollmentRepository.getEnrollmentList(true)

    // The calendar fetch runs last, after the class list (when loaded) and the enrollment list
    // have been requested.
    fetchCalendarList()
}

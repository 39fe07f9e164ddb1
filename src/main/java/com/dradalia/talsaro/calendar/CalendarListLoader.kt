package com.dradalia.talsaro.calendar

/**
 * Reloads the calendar list of the given activity.
 */
class CalendarListLoader(private val activity: CalendarListActivity) {
        /**
         * Suspends until fetchCalendarList returns.
         */
        suspend fun load() {
            activity.fetchCalendarList()
        }
    }

/*
 * Suspending entry point that passes the date and both flags unchanged to the activity's day-list
 * request.
 */
package com.dradalia.talsaro.rollbook.manual

import java.util.Calendar

internal suspend fun getRollBookDayListCoroutine(activity: RollBookDetailActivity, calendar: Calendar, isLoadRecentRollBook: Boolean, isRefresh: Boolean) {
    activity.apiRollbookDayList(calendar, isLoadRecentRollBook, isRefresh)
}

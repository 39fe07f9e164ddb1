/*
 * Logs an edit choice, with the event chosen by whether the item is scheduled.
 */
package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.analytics.AnalyticsTrackers

internal class ScheduleEditOptionAction(
    private val fragment: NoticeReadFragment,
) : (Boolean) -> Unit {
    override fun invoke(isSchedule: Boolean) {
        // Scheduled items log a schedule detail edit tagged with the fragment type; others log an
        // edit-post click under fragment.getTiaraPage().
        if (isSchedule) {
            AnalyticsTrackers.trackEvent("scheduleDetail", "edit", fragment.type)
        } else {
            AnalyticsTrackers.trackEvent(fragment.getTiaraPage(), "click", "moreAction|editPost")
        }
    }
}

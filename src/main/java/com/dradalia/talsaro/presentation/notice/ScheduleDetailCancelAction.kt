/*
 * Logs a cancel from schedule detail, labelled with the fragment's type as read at call time.
 */
package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.analytics.AnalyticsTrackers

internal class ScheduleDetailCancelAction(
    private val fragment: NoticeReadFragment,
) : () -> Unit {
    override fun invoke() {
        AnalyticsTrackers.trackEvent("scheduleDetail", "cancel", fragment.type)
    }
}

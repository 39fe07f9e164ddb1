/*
 * Stateless singleton that records a cancel event for the end-survey popup in analytics.
 */
package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.analytics.AnalyticsTrackers

internal object PollEndCancelTracker : (Boolean) -> Unit {
    override fun invoke(selectedEndPoll: Boolean) {
        AnalyticsTrackers.trackEvent("popup", "cancel", "endSurvey")
    }
}

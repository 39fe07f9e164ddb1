/*
 * Logs a cancel event for the survey or child guide popup; the Boolean it receives is ignored.
 */
package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.analytics.AnalyticsTrackers

internal object PopupCancelAction : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        AnalyticsTrackers.trackEvent("popup", "cancel", "survey|childGuide")
    }
}

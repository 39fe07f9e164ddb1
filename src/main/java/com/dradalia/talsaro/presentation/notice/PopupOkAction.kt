/*
 * Logs an ok event for the survey or no-authority popup; the text it receives is ignored.
 */
package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.analytics.AnalyticsTrackers

internal object PopupOkAction : (String) -> Unit {
    override fun invoke(text: String) {
        AnalyticsTrackers.trackEvent("popup", "ok", "survey|noAuthority")
    }
}

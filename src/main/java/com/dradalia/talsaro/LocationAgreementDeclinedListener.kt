/*
 * Logs a popup "disagree" analytics event labelled with the map type (schedule or weather) and the
 * current user; the checked argument is ignored.
 */
package com.dradalia.talsaro

import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.manager.InfoManager

internal class LocationAgreementDeclinedListener(private val activity: MyMapActivity) : (Boolean) -> Unit
{
    override fun invoke(checked: Boolean)
    {
        AnalyticsTrackers.trackEvent(
            "popup",
            "disagree",
            (if (activity.isCalendar) "scheduleMap" else "weatherMap") + "|currentLocation" + "|mb_1:" + InfoManager.whoAmI()
        )
    }
}

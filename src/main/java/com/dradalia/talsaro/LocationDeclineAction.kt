/*
 * Handles refusal of location use: it logs the disagree event and stores the agreement flag as
 * false. It then resolves the initial location and applies the map settings, the same two steps
 * the accept action runs after consent.
 */
package com.dradalia.talsaro

import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.data.KidsPreferences
import com.dradalia.talsaro.manager.InfoManager

internal class LocationDeclineAction(private val activity: MyMapActivity) : () -> Unit
{
    override fun invoke()
    {
        AnalyticsTrackers.trackEvent(
            "popup",
            "disagree",
            (if (activity.isCalendar) "scheduleMap" else "weatherMap") + "|currentLocation" + "|mb_1:" + InfoManager.whoAmI()
        )

        KidsPreferences.getInstance().putBoolean("agreement_LBS", false)

        activity.resolveInitialLocation()

        activity.initMapSettings()
    }
}

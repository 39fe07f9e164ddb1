/*
 * Handles acceptance of location use: it saves the agreement flag and makes the last known
 * position the selection. If that position exists, it moves the camera there at the activity's
 * zoom level and logs a click event.
 */
package com.dradalia.talsaro

import com.google.android.gms.maps.CameraUpdateFactory
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.data.KidsPreferences
import com.dradalia.talsaro.manager.InfoManager

internal class LocationAgreementListener(private val activity: MyMapActivity) : (String) -> Unit
{
    override fun invoke(msg: String)
    {
        KidsPreferences.getInstance().putBoolean("agreement_LBS", true)
        KidsPreferences.getInstance().commit()
        // The value is copied even when it is null, which clears any earlier selection and skips
        // the camera move and the event.
        activity.selectedLatLng = activity.lastKnownLatLng
        activity.selectedLatLng?.let {
            activity.googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(it, activity.zoomLevel))

            AnalyticsTrackers.trackEvent(
                if (activity.isCalendar) "scheduleMap" else "weatherMap", "click", "currentLocation|mb_1:" + InfoManager.whoAmI()
            )
        }
    }
}

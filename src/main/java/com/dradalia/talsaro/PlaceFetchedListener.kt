/*
 * Handles a place fetched from the search results. It rejects places with no address or
 * coordinates, then reverse geocodes the coordinates to get a country code. It then leaves search
 * mode, replaces any previous marker, moves the camera to the place, hides the results panel and
 * logs the selection. Every rejection shows the same toast and returns before any search state
 * changes.
 */
package com.dradalia.talsaro

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.manager.InfoManager
import app.databinding.MyMapBinding
import logging.AppLog

internal class PlaceFetchedListener
(
    private val activity: MyMapActivity,
    private val binding: MyMapBinding
) : (FetchPlaceResponse) -> Unit
{
    override fun invoke(response: FetchPlaceResponse)
    {
        val place = response.place
        AppLog.d(activity.TAG, "Place found: ${place.name}")

        // Check if the address is valid
        val address = place.address
        // A blank address such as "   " counts as missing, because the trim removes every
        // character up to and including the space.
        if (address == null || address.trim { it <= ' ' }.isEmpty() || place.latLng == null)
        {
            activity.showAlertToast(R.string.no_results_enter_address)
            return
        }

        // Reverse geocode to get the address details
        val reverseGeocodeAddress =
            activity.reverseGeocode(place.latLng!!) ?: run {
                activity.showAlertToast(R.string.no_results_enter_address)
                return
            }

        // Update session token and UI mode
        activity.sessionToken = null
        activity.setSearchMode(false)

        // Show marker and animate camera to place location on the map
        activity.showMarker(
                        country = reverseGeocodeAddress.countryCode,
                        shopName = place.name,
                        addr = place.address,
                        latlng = place.latLng!!,
                        removePrev = true
                           )

        // The !! cannot fail here, because latLng was already checked for null above.
        activity.googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(place.latLng!!, activity.zoomLevel))

        // Animate out the search layout
        val animSlideOutBottom: Animation = AnimationUtils.loadAnimation(activity, R.anim.slide_out_to_bottom)
        binding.layoutSearchResult.startAnimation(animSlideOutBottom)
        binding.layoutSearchResult.visibility = View.GONE
        activity.hasPinSelected = true

        // Track the analytics event
        AnalyticsTrackers.trackEvent(
            if (activity.isCalendar) "scheduleMap" else "weatherMap", "click", "searchLocation" + "|select" + "|mb_1:" + InfoManager.whoAmI()
        )

    }
}

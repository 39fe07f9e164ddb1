/*
 * Once the map exists, sets the location agreement flag to true, then resolves the initial
 * location and applies the map settings.
 */
package com.dradalia.talsaro

import com.dradalia.talsaro.data.KidsPreferences

internal class LocationAgreeAction(private val activity: MyMapActivity) : () -> Unit
{
    override fun invoke()
    {
        if (activity.googleMap != null)
        {
            KidsPreferences.getInstance().putBoolean("agreement_LBS", true)
            activity.resolveInitialLocation()

            activity.initMapSettings()
        }
    }
}

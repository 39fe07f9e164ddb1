package app.playservices

import android.app.Activity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

object PlayServicesUtil
{
    const val PLAY_SERVICES_RESOLUTION_REQUEST = 9000

    const val SUCCESS = 0

    // Returns whether Google Play Services are available on this device.
    @JvmStatic
    fun isAvailabilityPlayServices(activity: Activity): Boolean
    {
        // Any status other than SUCCESS returns false, even one the user could resolve.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) == ConnectionResult.SUCCESS
    }
}

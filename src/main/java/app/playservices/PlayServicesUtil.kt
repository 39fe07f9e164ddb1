package app.playservices

import android.app.Activity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.dradalia.talsaro.popup.PopupHelper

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

    /**
     * The older splash's check: true when Play services can be used or can't be repaired; otherwise Google's repair
     * dialog opens (its result comes back with PLAY_SERVICES_RESOLUTION_REQUEST) and closing it answers onCancelled.
     */
    @JvmStatic
    fun checkPlayServices(activity: Activity, userId: String?, callback: PopupHelper.ConfirmCallback?): Boolean
    {
        val api = GoogleApiAvailability.getInstance()
        val result = api.isGooglePlayServicesAvailable(activity)
        if (result == ConnectionResult.SUCCESS || !api.isUserResolvableError(result)) return true
        api.getErrorDialog(activity, result, PLAY_SERVICES_RESOLUTION_REQUEST) { callback?.onCancelled(true) }?.show()
        return false
    }
}

/*
 * On a successful center lookup, it stores the returned center and sends the address and
 * coordinates back to the calling screen, then finishes. After that it saves the coordinates in
 * preferences. A null body does nothing.
 */
package com.dradalia.talsaro

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.maps.model.LatLng
import com.dradalia.talsaro.data.KidsPreferences
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.center.CenterModel

internal fun MyMapActivity.updateCenterOnSuccess(success: ApiResult, locationData: Bundle, latLng: LatLng)
{
    val body = (success as ApiResult.Success).body as CenterModel?

    body?.let {
        InfoManager.mNewCenterInfo = it
        val intent = Intent()
        intent.putExtra("addr", locationData.getString("addr"))
        intent.putExtra("lat", latLng.latitude)
        intent.putExtra("lng", latLng.longitude)

        // Mode 3 also passes on the ns_no value from the bundle, and the bundle's title under the
        // key ns_name.
        if (mode == 3)
        {
            intent.putExtra("ns_no", locationData.getInt("ns_no"))
            intent.putExtra("ns_name", locationData.getString("title"))
        }

        setResult(Activity.RESULT_OK, intent)

        finish()

        // Remember the chosen coordinates as raw double bits
        KidsPreferences.getInstance()
            .putLong("latitude", java.lang.Double.doubleToLongBits(latLng.latitude))
        KidsPreferences.getInstance()
            .putLong("longitude", java.lang.Double.doubleToLongBits(latLng.longitude))
        // The save still runs after finish(), because finish only schedules the activity to close
        // and does not stop this method.
        KidsPreferences.getInstance().commit()
    }
}

package com.dradalia.talsaro;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the device's Google Play services (Robolectric, the app's host here, has none): the
 * host answers that they are installed and current, as on the phones that the app runs on.
 */
@Implements(GoogleApiAvailability.class)
public class HostPlayServices {

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}

// Stand-in for the ADX mediation SDK's event log (com.adxcorp, not served): writes to logcat.
package com.adxcorp.util;

import android.util.Log;

public class ADXLogUtil {
    public static void logEvent(String network, String format, String event) {
        Log.d("ADX", network + " " + format + " " + event);
    }
}

// Stand-in for MoPub's logger (MoPub SDK, not in the build's libraries): writes to logcat.
package com.mopub.common.logging;

import android.util.Log;

public class MoPubLog {
    public static void w(String message, Throwable throwable) {
        Log.w("MoPub", message, throwable);
    }
}

// Stand-in for the ad SDK's debug logger (Kakao AdFit, not served): writes to logcat.
package com.kakao.adfit.k

import android.util.Log

object AdFitLogger {
    @JvmStatic
    fun log(message: String) {
        Log.d("AdFit", message)
    }
}

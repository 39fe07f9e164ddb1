// Stand-in for the ad SDK's error logger (Kakao AdFit, not served; the copy names its package e): writes to logcat.
package com.kakao.adfit.e

import android.util.Log

object Logger {
    @JvmStatic
    fun logError(error: Throwable) {
        Log.e("AdFit", error.message, error)
    }
}

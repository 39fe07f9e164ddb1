// Stand-in for the AdFit SDK's start-up on the first activity (Kakao AdFit, not served; ActivityTracker calls it):
// keeps the application context; no ad network is set up here.
package com.kakao.adfit.k

import android.content.Context

object ActivityCImpl {
    var context: Context? = null
        private set

    fun initialize(context: Context) {
        if (this.context == null) this.context = context.applicationContext
    }
}

// Stand-in for the AdFit ad SDK's banner listener (Kakao AdFit, not served; no ad network here).
package com.kakao.adfit.ads

interface AdListener {
    fun onAdLoaded()

    fun onAdFailed(errorCode: Int)

    fun onAdClicked() {}
}

/** The stand-in's only answer to a load: no ad. The app's banners keep their own banner for this code. */
object AdError {
    const val NO_AD = 302
}

// Stand-in for the AdFit banner view (Kakao AdFit, not served; no ad network here): every load answers "no ad".
package com.kakao.adfit.ads.ba

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.kakao.adfit.ads.AdError
import com.kakao.adfit.ads.AdListener

class BannerAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var clientId: String? = null
    private var adListener: AdListener? = null

    fun setClientId(clientId: String?) {
        this.clientId = clientId
    }

    fun setAdListener(listener: AdListener?) {
        adListener = listener
    }

    fun loadAd() {
        adListener?.onAdFailed(AdError.NO_AD)
    }
}

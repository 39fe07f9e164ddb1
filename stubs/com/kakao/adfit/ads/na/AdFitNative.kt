// Stand-in for the AdFit native ad API (Kakao AdFit, not served; no ad network here): the loader, request,
// layout, views and binder that the app's ad banners use. Every load answers "no ad", so no binder is ever made.
package com.kakao.adfit.ads.na

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.kakao.adfit.ads.AdError

enum class AdFitAdInfoIconPosition { LEFT_TOP, RIGHT_TOP, LEFT_BOTTOM, RIGHT_BOTTOM }

enum class AdFitVideoAutoPlayPolicy { NONE, WIFI_ONLY, ALWAYS }

class AdFitNativeAdRequest private constructor(
    val adInfoIconPosition: AdFitAdInfoIconPosition,
    val videoAutoPlayPolicy: AdFitVideoAutoPlayPolicy
) {
    class Builder {
        private var adInfoIconPosition = AdFitAdInfoIconPosition.RIGHT_TOP
        private var videoAutoPlayPolicy = AdFitVideoAutoPlayPolicy.WIFI_ONLY

        fun setAdInfoIconPosition(position: AdFitAdInfoIconPosition) = apply { adInfoIconPosition = position }
        fun setVideoAutoPlayPolicy(policy: AdFitVideoAutoPlayPolicy) = apply { videoAutoPlayPolicy = policy }
        fun build() = AdFitNativeAdRequest(adInfoIconPosition, videoAutoPlayPolicy)
    }
}

/** The view that holds a native ad's asset views. */
open class AdFitNativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)

/** The view that shows a native ad's image or video. */
open class AdFitMediaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)

class AdFitNativeAdLayout private constructor(val containerView: AdFitNativeAdView) {
    class Builder(private val containerView: AdFitNativeAdView) {
        fun setTitleView(view: TextView?) = this
        fun setBodyView(view: TextView?) = this
        fun setMediaView(view: AdFitMediaView?) = this
        fun setProfileIconView(view: ImageView?) = this
        fun setCallToActionButton(view: Button?) = this
        fun build() = AdFitNativeAdLayout(containerView)
    }
}

class AdFitNativeAdBinder private constructor() {
    interface OnAdClickListener {
        fun onAdClicked(view: View)
    }

    fun setOnAdClickListener(listener: OnAdClickListener?) {}

    fun bind(layout: AdFitNativeAdLayout) {}

    fun bind(view: AdFitNativeAdView) {}
}

class AdFitNativeAdLoader private constructor(val adUnitId: String) {
    interface AdLoadListener {
        fun onAdLoaded(binder: AdFitNativeAdBinder)

        fun onAdLoadError(errorCode: Int)
    }

    fun loadAd(request: AdFitNativeAdRequest, listener: AdLoadListener) {
        listener.onAdLoadError(AdError.NO_AD)
    }

    companion object {
        @JvmStatic
        fun create(context: Context, adUnitId: String) = AdFitNativeAdLoader(adUnitId)
    }
}

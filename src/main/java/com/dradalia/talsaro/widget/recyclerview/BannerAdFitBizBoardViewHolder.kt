/*
 * Fills a recycler row with a native ad from the AdFit library, using the holder's ad unit code.
 * Binding starts a load, and the load callbacks set the banner layout's visibility. They also
 * report errors, impressions and clicks to adEventListener and to the four-argument
 * gaEventListener (event name, display type, ad kind, id). The impression is reported either when
 * the ad view is shown, through the base class's wait and impression helpers, or at once when
 * impressionViewPercent is -1. A click sends a request to the banner's click URL on the IO
 * dispatcher.
 */
package com.dradalia.talsaro.widget.recyclerview

import android.view.View
import androidx.core.view.isVisible
import com.kakao.adfit.ads.na.AdFitAdInfoIconPosition
import com.kakao.adfit.ads.na.AdFitNativeAdBinder
import com.kakao.adfit.ads.na.AdFitNativeAdLoader
import com.kakao.adfit.ads.na.AdFitNativeAdRequest
import com.kakao.adfit.ads.na.AdFitVideoAutoPlayPolicy
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.network.model.ad.v2.BannerModel
import app.databinding.AdBannerBinding
import app.di.AppComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ad.AdEventListener
import dagger.hilt.EntryPoints
import logging.AppLog

class BannerAdFitBizBoardViewHolder(
    itemView: View,
    adEventListener: AdEventListener,
    var adfitAdUnitCode: String? = null,
    private val gaEventListener: (String, String?, String?, Long) -> Unit = { _, _, _, _ -> }
) : BaseAdViewHolder(itemView, adEventListener), BannerPaddable {
    private val binding = AdBannerBinding.bind(itemView)
    // Lazy, so the Hilt entry point is looked up only on the first click that has a URL.
    private val adReportUseCase = lazy {
        EntryPoints.get(MyApp.get().applicationContext, AppComponent::class.java).getAdReportUseCase()
    }
    private val adReportUseCaseValue get() = adReportUseCase.value

    override fun onBindViewHolder(bannerModel: BannerModel) {
        val adUnitCode = adfitAdUnitCode
        // With no unit code, nothing is loaded and the layout's visibility is left as it was.
        if (adUnitCode == null) {
            AppLog.i(logTag, "onBindViewHolder, adfitAdUnitCode is NULL")
            return
        }

        // Empty banners start no load and trigger no events.
        bannerModel
            .takeIf { !it.isEmpty() }
            ?.let { banner ->
                AdFitNativeAdLoader.create(itemView.context, adUnitCode).run {
                    loadAd(
                        AdFitNativeAdRequest.Builder()
                            .setAdInfoIconPosition(AdFitAdInfoIconPosition.RIGHT_TOP)
                            .setVideoAutoPlayPolicy(AdFitVideoAutoPlayPolicy.WIFI_ONLY)
                            .build(),
                        object : AdFitNativeAdLoader.AdLoadListener {
                            override fun onAdLoadError(errorCode: Int) {
                                AppLog.i(logTag, "onAdFailed : $errorCode")
                                // Only error code 302 keeps the layout visible; every other code
                                // hides it.
                                binding.layoutBanner.isVisible = if (errorCode == 302) true else false
                                adEventListener.onAdLoadError(banner)
                                gaEventListener("fail", banner.displayType, banner.adKind, bannerModel.id)
                            }

                            override fun onAdLoaded(binder: AdFitNativeAdBinder) {
                                AppLog.v(logTag, "onAdLoaded")
                                binding.layoutBanner.isVisible = true
                                // With -1, the view event fires as soon as the ad loads rather
                                // than when it appears on screen.
                                if (impressionViewPercent != -1) {
                                    launchWaitUntilShown(onError = { category ->
                                        AppLog.e(
                                            logTag,
                                            "launchWaitUntilShown error $category"
                                        )
                                    }) {
                                        setOnImpression(binding.adfitBizBoardView) {
                                            adEventListener.onAdView(banner)
                                            // Only this path replaces a null display type with the
                                            // text "null".
                                            gaEventListener("view", banner.displayType ?: "null", bannerModel.adKind, bannerModel.id)
                                        }
                                    }
                                } else {
                                    adEventListener.onAdView(banner)
                                    gaEventListener("view", banner.displayType, bannerModel.adKind, bannerModel.id)
                                }

                                // The click listener is attached before bind so that it is in
                                // place once the ad view is bound.
                                binder.setOnAdClickListener(object: AdFitNativeAdBinder.OnAdClickListener {
                                    override fun onAdClicked(view: View) {
                                        AppLog.v(logTag, "onAdClicked")
                                        handleAdClick(banner)
                                    }
                                })
                                binder.bind(binding.adfitBizBoardView)
                            }
                        }
                    )
                }
            }
    }

    // The click URL request runs only when adClick is non-null and non-empty, and its result is
    // ignored. The click events below do not depend on it.
    private fun handleAdClick(banner: BannerModel) {
        banner.adClick
            ?.takeIf { it.isNotEmpty() }
            ?.let { url ->
                CoroutineScope(Dispatchers.IO + scope).launch {
                    adReportUseCaseValue.getOpen(url)
                }
            }

        if (!banner.isEmpty()) {
            adEventListener.onAdClick(banner)
            gaEventListener("click", banner.displayType, banner.adKind, banner.id)
        }
    }

    // Padding is applied to the banner layout, not to itemView.
    override fun setBannerPadding(left: Int, top: Int, right: Int, bottom: Int) {
        binding.layoutBanner.setPadding(left, top, right, bottom)
    }

    companion object {
        private val className = BannerAdFitBizBoardViewHolder::class.simpleName
    }
}

/*
 * Shows a Kakao AdFit BizBoard native ad inside a BaseAdView at a fixed aspect ratio. When the
 * base class binds an ad model, onBindAdView loads a new ad using adfitAdUnitCode, which must be
 * set first. It then shows or hides the banner and reports the load, failure or click back through
 * the base class callbacks. The debug hooks pass impression time and visible percentage to binding
 * extension functions. A click also opens the model's adClick URL through adReportUseCase on a
 * background coroutine.
 */
package com.dradalia.talsaro.ads.views.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import app.databinding.AdBannerBinding
import com.kakao.adfit.ads.na.AdFitAdInfoIconPosition
import com.kakao.adfit.ads.na.AdFitNativeAdBinder
import com.kakao.adfit.ads.na.AdFitNativeAdLoader
import com.kakao.adfit.ads.na.AdFitNativeAdRequest
import com.kakao.adfit.ads.na.AdFitVideoAutoPlayPolicy
import com.dradalia.talsaro.R
import com.dradalia.talsaro.ads.base.BaseAdView
import com.dradalia.talsaro.ads.extension.adViewAddImp
import com.dradalia.talsaro.ads.extension.adViewAddModelInfo
import com.dradalia.talsaro.ads.extension.adViewAddViewVisiblePercent
import com.dradalia.talsaro.ads.extension.adViewUpdateImp
import com.dradalia.talsaro.ads.extension.adViewUpdateVisiblePercent
import com.dradalia.talsaro.network.model.ad.v2.BannerModel
import com.dradalia.talsaro.network.model.ad.v2.BaseAdModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLog

class BannerAdFitBizBoardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseAdView(context, attrs, defStyle) {
    /**
     * Inflated and attached to this view at construction, so every override below can use it.
     */
    private val binding: AdBannerBinding =
        AdBannerBinding.inflate(LayoutInflater.from(context), this, true)

    /** Adfit 광고 유닛 코드 */
    var adfitAdUnitCode: String? = null

    override fun updateDebugViewImp(adModel: BaseAdModel, adImpressionTime: Long) {
        binding.adViewUpdateImp(adImpressionTime)
    }

    override fun updateDebugPercent(viewPercentValue: Int) {
        binding.adViewUpdateVisiblePercent(viewPercentValue)
    }

    override fun onAdViewReady() {
        binding.adViewAddImp()
    }

    /**
     * Only BannerModel instances add their details to the debug views; other model types are
     * skipped.
     */
    override fun onAdViewBind(adModel: BaseAdModel) {
        (adModel as? BannerModel)?.also {
            binding.adViewAddModelInfo(it)
        }
    }

    override fun onAdViewShown() {
        binding.adViewAddViewVisiblePercent()
    }

    /**
     * The base implementation runs first. No AdFit request is made when the unit code is null or
     * the model reports itself empty, and the banner's visibility is left unchanged.
     */
    override fun onBindAdView(baseAdModel: BaseAdModel) {
        super.onBindAdView(baseAdModel)

        // Copying the mutable property into a local lets the null check smart-cast it for the
        // loader below.
        val adfitAdUnitCode = adfitAdUnitCode
        if (adfitAdUnitCode == null) {
            AppLog.i(TAG, "onBindViewHolder, adfitAdUnitCode is NULL")
            return
        }
        baseAdModel
            .takeIf { !it.isEmpty() }
            ?.also { nativeData ->

                val adfitNativeAdLoader = AdFitNativeAdLoader.create(context, adfitAdUnitCode)

                val adRequest = AdFitNativeAdRequest.Builder()
                    .setAdInfoIconPosition(AdFitAdInfoIconPosition.RIGHT_TOP)
                    .setVideoAutoPlayPolicy(AdFitVideoAutoPlayPolicy.WIFI_ONLY)
                    .build()

                adfitNativeAdLoader.loadAd(adRequest, object : AdFitNativeAdLoader.AdLoadListener {
                    override fun onAdLoadError(errorCode: Int) {
                        AppLog.i(TAG, "onAdFailed : $errorCode")

                        // The banner stays shown only for error code 302
                        binding.layoutBanner.isVisible = errorCode == 302

                        // Besides the base failure callback, this view also sends a failure bundle
                        // to the analytics listener.
                        onAdFailed(errorCode, nativeData)
                        gaEventListener.reportGaEvent(createFailBundle(nativeData))
                    }

                    override fun onAdLoaded(binder: AdFitNativeAdBinder) {
                        AppLog.v(TAG, "onAdLoaded")

                        binding.layoutBanner.isVisible = true

                        onAdLoaded(nativeData)

                        // The click listener is attached before bind, so clicks on the bound view
                        // reach onAdClicked with this model.
                        binder.setOnAdClickListener(object : AdFitNativeAdBinder.OnAdClickListener {
                            override fun onAdClicked(view: View) {
                                AppLog.v(TAG, "onAdClicked")

                                onAdClicked(nativeData)
                            }
                        })
                        binder.bind(binding.adfitBizBoardView)
                    }
                })
            }
    }

    /**
     * Forces an exact size. The width comes from the parent and the height is width*86/343 in
     * integer math, capped by adfit_bizboard_max_height when that dimension is between 1 and the
     * computed height. For example, a 1080px width gives 270px; a 200px cap yields 200, while a
     * cap of 0 or 300 leaves 270.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = width * 86 / 343

        val matchHeight = resources.getDimensionPixelSize(
            R.dimen.adfit_bizboard_max_height
        )

        val finalHeight = if (matchHeight in 1 until height) {
            matchHeight
        } else {
            height
        }

        super.onMeasure(
            MeasureSpec.makeMeasureSpec(
                width,
                MeasureSpec.EXACTLY
            ),
            MeasureSpec.makeMeasureSpec(
                finalHeight,
                MeasureSpec.EXACTLY
            )
        )
    }

    /**
     * After the base report, a non-null adClick URL is opened through adReportUseCase on the IO
     * dispatcher, in a new coroutine scope whose failures go to errorHandler.handler.
     */
    override fun reportAdClick(adModel: BaseAdModel) {
        super.reportAdClick(adModel)
        adModel.adClick?.also { url ->
            CoroutineScope(Dispatchers.IO + errorHandler.handler).launch {
                adReportUseCase.getOpen(url)
            }
        }
    }
}

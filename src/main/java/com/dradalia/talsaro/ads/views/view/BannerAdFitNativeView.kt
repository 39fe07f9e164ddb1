/*
 * Shows a Kakao AdFit native ad with title, body, media and call-to-action views inside a
 * BaseAdView. The init block inflates the layout and chooses which included views are visible.
 * When the base class binds a model, onBindAdView maps those views into an AdFitNativeAdLayout,
 * loads a new ad and binds it into that layout. Loading needs adfitAdUnitCode to be set. The view
 * shows or hides the banner and reports the load, failure and click through the base class
 * callbacks. Debug hooks receive impression time and visible percentage, and clicks also open the
 * adClick URL through adReportUseCase.
 */
package com.dradalia.talsaro.ads.views.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.databinding.BannerAdfitNativeBinding
import com.kakao.adfit.ads.na.AdFitAdInfoIconPosition
import com.kakao.adfit.ads.na.AdFitNativeAdBinder
import com.kakao.adfit.ads.na.AdFitNativeAdLayout
import com.kakao.adfit.ads.na.AdFitNativeAdLoader
import com.kakao.adfit.ads.na.AdFitNativeAdRequest
import com.kakao.adfit.ads.na.AdFitVideoAutoPlayPolicy
import com.dradalia.talsaro.ads.base.BaseAdView
import com.dradalia.talsaro.ads.extension.adViewAddImp
import com.dradalia.talsaro.ads.extension.adViewAddModelInfo
import com.dradalia.talsaro.ads.extension.adViewAddViewVisiblePercent
import com.dradalia.talsaro.ads.extension.adViewUpdateImp
import com.dradalia.talsaro.ads.extension.adViewUpdateVisiblePercent
import com.dradalia.talsaro.network.model.ad.v2.BannerModel
import com.dradalia.talsaro.network.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.util.DeviceUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLog
import kotlin.math.roundToInt

class BannerAdFitNativeView(context: Context, adfitAdUnitCode: String? = null) :
    BaseAdView(context) {
    /**
     * Assigned once in the init block; any code that reads it has to run after that block.
     */
    private val binding: BannerAdfitNativeBinding

    /** Adfit 광고 유닛 코드 */
    var adfitAdUnitCode: String? = adfitAdUnitCode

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
     * Shows the media view and the button and hides the static image and text call-to-action. This
     * matches the views passed to AdFitNativeAdLayout in onBindAdView.
     */
    init {
        binding = BannerAdfitNativeBinding.inflate(LayoutInflater.from(context), this, true)
        binding.includedLayout.adMediaView.isVisible = true
        binding.includedLayout.callToActionButton.isVisible = true
        binding.includedLayout.adImageView.isVisible = false
        binding.includedLayout.callToActionTextView.isVisible = false
    }

    /**
     * The base implementation runs first. Nothing is requested when the unit code is null or the
     * model is empty.
     */
    override fun onBindAdView(baseAdModel: BaseAdModel) {
        super.onBindAdView(baseAdModel)
        val adfitAdUnitCode = adfitAdUnitCode
        if (adfitAdUnitCode == null) {
            AppLog.i(TAG, "onBindViewHolder, adfitAdUnitCode is NULL")
            return
        }
        baseAdModel
            .takeIf { !it.isEmpty() }
            ?.also { nativeData ->
                val adfitNativeAdLoader = AdFitNativeAdLoader.create(context, adfitAdUnitCode)

                // This request puts the info icon in the bottom-right corner and plays video
                // automatically only on Wi-Fi.
                val adRequest = AdFitNativeAdRequest.Builder()
                    .setAdInfoIconPosition(AdFitAdInfoIconPosition.RIGHT_BOTTOM)
                    .setVideoAutoPlayPolicy(AdFitVideoAutoPlayPolicy.WIFI_ONLY)
                    .build()

                // The label's top margin is set to 8 and its right margin to 20, each multiplied
                // by the device density and rounded. At density 3.0 that is 24px and 60px. The
                // cast requires the label's parent to be a ConstraintLayout, and assigning
                // layoutParams back applies the change on every bind.
                val sponsoredTextViewLayoutParams =
                    binding.includedLayout.sponsoredTextView.layoutParams as ConstraintLayout.LayoutParams
                sponsoredTextViewLayoutParams.setMargins(0, (8 * DeviceUtil.density).roundToInt(), (20 * DeviceUtil.density).roundToInt(), 0)
                binding.includedLayout.sponsoredTextView.layoutParams = sponsoredTextViewLayoutParams

                // Registers containerView as the ad root and maps the title, body, media and
                // call-to-action views so the binder can fill them.
                val mAdLayout = AdFitNativeAdLayout.Builder(binding.containerView)
                    .setTitleView(binding.includedLayout.adTitleTextView)
                    .setBodyView(binding.includedLayout.adContentTextView)
                    .setMediaView(binding.includedLayout.adMediaViewInner)
                    .setCallToActionButton(binding.includedLayout.callToActionButton)
                    .build()

                adfitNativeAdLoader.loadAd(adRequest, object : AdFitNativeAdLoader.AdLoadListener {
                    override fun onAdLoadError(errorCode: Int) {
                        AppLog.i(TAG, "onAdFailed : $errorCode")

                        // The banner stays shown only for error code 302
                        binding.layoutBanner.isVisible = errorCode == 302

                        // Only the base failure callback runs here; no analytics bundle is sent.
                        onAdFailed(errorCode, nativeData)
                    }

                    override fun onAdLoaded(binder: AdFitNativeAdBinder) {
                        AppLog.v(TAG, "onAdLoaded")

                        binding.layoutBanner.isVisible = true

                        onAdLoaded(nativeData)

                        // The listener is set before bind, so clicks on the bound layout reach
                        // onAdClicked with this model.
                        binder.setOnAdClickListener(object : AdFitNativeAdBinder.OnAdClickListener {
                            override fun onAdClicked(view: View) {
                                AppLog.v(TAG, "onAdClicked")

                                onAdClicked(nativeData)
                            }
                        })

                        // Bind ad data to ad view
                        binder.bind(mAdLayout)
                    }
                })
            }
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

    companion object {
        private val className = BannerAdFitNativeView::class.simpleName
    }
}

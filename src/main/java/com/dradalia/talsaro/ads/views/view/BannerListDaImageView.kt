/*
 * Shows a banner ad as an image card with a title, body, call-to-action text and an optional
 * sponsored label. The constructor fixes which parts of the included layout are visible.
 * onBindAdView fills those parts from a BannerModel and reports the ad loaded straight away, and a
 * click on the banner layout goes to onAdClicked. The remaining overrides pass impression, model
 * and visible-percent data to binding extension functions, and GA click reporting does nothing.
 */
package com.dradalia.talsaro.ads.views.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.dradalia.talsaro.ads.base.BaseAdView
import com.dradalia.talsaro.ads.extension.adViewAddImp
import com.dradalia.talsaro.ads.extension.adViewAddModelInfo
import com.dradalia.talsaro.ads.extension.adViewAddViewVisiblePercent
import com.dradalia.talsaro.ads.extension.adViewUpdateImp
import com.dradalia.talsaro.ads.extension.adViewUpdateVisiblePercent
import com.dradalia.talsaro.network.model.ad.v2.BannerModel
import com.dradalia.talsaro.network.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.util.ImageRequestOptions
import app.databinding.BannerGoldenGooseBinding

class BannerListDaImageView(context: Context) : BaseAdView(context) {

    private val binding: BannerGoldenGooseBinding

    init {
        binding = BannerGoldenGooseBinding.inflate(LayoutInflater.from(context), this, true)
        // Hiding the media view and the button leaves the image and the text call-to-action as the
        // only creative parts shown; no bind step changes these visibilities again.
        binding.includedLayout.adMediaView.visibility = GONE
        binding.includedLayout.callToActionButton.visibility = GONE
        binding.includedLayout.adImageView.visibility = View.VISIBLE
        binding.includedLayout.callToActionTextView.visibility = View.VISIBLE
    }

    override fun onBindAdView(baseAdModel: BaseAdModel) {
        super.onBindAdView(baseAdModel)

        // The cast throws ClassCastException for any other model type, so only BannerModel
        // instances may be bound to this view.
        val banner = baseAdModel as BannerModel
        binding.layoutBanner.setOnClickListener { handleBannerClick(banner, it) }
        binding.includedLayout.also {
            glide.load(banner.creative?.image?.bgToMatchesDevice ?: "").apply(ImageRequestOptions.getDIOThumbPhoto()).into(it.adImageView)
            // A missing creative field becomes an empty string, so text left from an earlier bind
            // is cleared rather than kept.
            it.adTitleTextView.text = banner.creative?.title ?: ""
            it.adContentTextView.text = banner.creative?.content ?: ""
            it.callToActionTextView.text = banner.creative?.header ?: ""
            // The label is visible only when isAttribution returns true; a null creative hides it.
            it.sponsoredTextView.visibility = if (banner.creative?.isAttribution() == true) View.VISIBLE else GONE
        }
        // Loaded is reported as soon as the image request is issued, without waiting for the image
        // to finish.
        onAdLoaded(banner)
    }

    private fun handleBannerClick(bannerModel: BannerModel, bannerView: View?) {
        // The clicked view is ignored and only the model is passed on.
        onAdClicked(bannerModel)
    }

    override fun onAdViewReady() {
        binding.adViewAddImp()
    }
    override fun onAdViewBind(adModel: BaseAdModel) {
        when (adModel) {
            is BannerModel -> binding.adViewAddModelInfo(adModel)
            else -> { /* Nothing to do */
            }
        }
    }

    override fun onAdViewShown() {
        binding.adViewAddViewVisiblePercent()
    }

    override fun updateDebugViewImp(adModel: BaseAdModel, time: Long) {
        binding.adViewUpdateImp(time)
    }

    override fun updateDebugPercent(percent: Int) {
        binding.adViewUpdateVisiblePercent(percent)
    }

    override fun reportGaClick(adModel: BaseAdModel) {
        // No-op.
    }
}

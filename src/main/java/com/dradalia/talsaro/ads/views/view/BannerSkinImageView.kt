/*
 * Shows a skin banner: a card tinted with the creative's background colour and filled with an
 * image, reported loaded or failed only after the image request finishes. onBindAdView checks the
 * model, then inside launchMainCoroutine sets the click listener and card colour. It then collects
 * the Glide callback flow into BannerSkinLoadCollector, which sets the layout's visibility and
 * calls onAdLoaded or onAdFailed. Clicks go through onAdClicked, and onAdClickHandled opens the
 * creative link.
 */
package com.dradalia.talsaro.ads.views.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.dradalia.talsaro.ColorResources as ColorRes
import com.dradalia.talsaro.ads.base.BaseAdView
import com.dradalia.talsaro.ads.extension.adViewAddImp
import com.dradalia.talsaro.ads.extension.adViewAddModelInfo
import com.dradalia.talsaro.extension.bindings.getColor
import com.dradalia.talsaro.network.model.ad.v2.BannerModel
import com.dradalia.talsaro.network.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.presentation.glide.GlideCallbackFlow
import app.databinding.BannerSkinBinding
import app.date.ColorUtil
import com.dradalia.talsaro.util.ImageRequestOptions

class BannerSkinImageView(
    context: Context) : BaseAdView(context) {

    private val binding: BannerSkinBinding

    init {
        binding = BannerSkinBinding.inflate(LayoutInflater.from(context), this, true)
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

    override fun onBindAdView(baseAdModel: BaseAdModel) {
        super.onBindAdView(baseAdModel)
        val banner = baseAdModel as BannerModel
        val imgBgUrl = banner.creative?.image?.xxhdpi ?: ""
        // The check uses the xxhdpi URL, while the image is loaded from bgToMatchesDevice. For an
        // empty banner or an empty xxhdpi URL, nothing is bound, and neither loaded nor failed is
        // reported.
        val validBanner = if (!banner.isEmpty() && imgBgUrl.isNotEmpty()) banner else null
        validBanner?.let { banner ->
            launchMainCoroutine {
                binding.layoutBanner.setOnClickListener { handleBannerClick(banner, it) }

                // Set Color
                binding.creativeImgBannerView.setCardBackgroundColor(ColorUtil.parseColor(banner.creative?.background, getColor(ColorRes.banner_kakao_adfit_bg)))

                // Load Image
                banner.creative?.image?.bgToMatchesDevice?.let { url ->
                    GlideCallbackFlow.getGlideCallbackFlow(this@BannerSkinImageView.context, binding.imgBanner, url, ImageRequestOptions.requestOption).collect(BannerSkinLoadCollector(view = this@BannerSkinImageView, url, binding, banner))
                }
            }
        }
    }

    private fun handleBannerClick(bannerModel: BannerModel, bannerView: View?) {
        onAdClicked(bannerModel)
    }

    override fun onAdClickHandled(adModel: BaseAdModel) {
        when (adModel) {
            is BannerModel -> {
                // A null link is passed through unchanged to openSchemeUrl.
                openSchemeUrl(adModel.creative?.link)
            }
            else -> { /* Nothing to do. */ }
        }
    }
}

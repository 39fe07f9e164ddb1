/*
 * Shows a banner ad image in a card, using the same 343:86 height rule as the image banner. The
 * card background also serves as the image placeholder while loading. onBindAdView hides the
 * layout for an empty model without reporting anything. Otherwise it wires the click handler,
 * computes the background color once and loads bgToMatchesDevice through Glide. An inline listener
 * logs the URL and reports onAdLoaded, or hides the layout and reports onAdFailed, while a null
 * URL reports failure without loading.
 */
package com.dradalia.talsaro.ads.views.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DimensionIds
import com.dradalia.talsaro.ads.base.BaseAdView
import com.dradalia.talsaro.ads.extension.adViewAddImp
import com.dradalia.talsaro.ads.extension.adViewAddModelInfo
import com.dradalia.talsaro.ads.extension.adViewAddViewVisiblePercent
import com.dradalia.talsaro.ads.extension.adViewUpdateImp
import com.dradalia.talsaro.ads.extension.adViewUpdateVisiblePercent
import com.dradalia.talsaro.extension.bindings.getColor
import com.dradalia.talsaro.network.model.ad.v2.BannerModel
import com.dradalia.talsaro.network.model.ad.v2.BaseAdModel
import app.databinding.BannerKnImageBizformBinding
import logging.AppLog
import com.dradalia.talsaro.util.ImageRequestOptions
import app.date.ColorUtil

class BannerKnImageBizformView @kotlin.jvm.JvmOverloads constructor(
    context: Context
) : BaseAdView(context) {
    /**
     * Inflated attached to this view, so the binding's views exist before any bind.
     */
    private val binding: BannerKnImageBizformBinding = BannerKnImageBizformBinding.inflate(LayoutInflater.from(context), this, true)

    override fun updateDebugViewImp(adModel: BaseAdModel, time: Long) {
        binding.adViewUpdateImp(time)
    }

    override fun updateDebugPercent(percent: Int) {
        binding.adViewUpdateVisiblePercent(percent)
    }

    override fun onAdViewReady() {
        binding.adViewAddImp()
    }

    override fun onAdViewBind(adModel: BaseAdModel) {
        (adModel as? BannerModel)?.let {
            binding.adViewAddModelInfo(it)
        }
    }

    override fun onAdViewShown() {
        binding.adViewAddViewVisiblePercent()
    }

    override fun onBindAdView(baseAdModel: BaseAdModel) {
        super.onBindAdView(baseAdModel)

        // Unchecked cast: any other BaseAdModel subtype throws ClassCastException.
        val bannerModel = baseAdModel as BannerModel
        // Empty models map to null and fall through to the final run block.
        val model = if(bannerModel.isEmpty()) {
            null
        } else {
            bannerModel
        }

        model?.let { banner ->
            binding.layoutBanner.setOnClickListener { onBannerClick(this, banner, it) }

            // Computed once, so the same color serves as the card background and as the Glide
            // placeholder.
            val backgroundColor = ColorUtil.parseColor(
                banner.creative?.background,
                getColor(ColorResources.banner_kakao_adfit_bg)
            )
            binding.knBizformView.setCardBackgroundColor(backgroundColor)
            banner.creative?.image?.bgToMatchesDevice?.let { xxhdpi ->
                val loadedBanner = banner
                // The placeholder is a ColorDrawable of the card color, so imgBanner shows a flat
                // fill matching the card until the image arrives.
                glide.load(xxhdpi).apply(ImageRequestOptions.requestOption.placeholder(ColorDrawable(backgroundColor)))
                    .listener(
                        object : RequestListener<Drawable>{
                            // Inside this object, Glide's model parameter shadows the outer model
                            // variable, so the banner is reached through loadedBanner.
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>?,
                                isFirstResource: Boolean
                            ): Boolean {
                                binding.layoutBanner.isVisible = false
                                onAdFailed(-1, loadedBanner)
                                // Returning false leaves Glide to apply its own failure handling
                                // to the target.
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable?,
                                model: Any?,
                                target: Target<Drawable>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Logs the URL that was loaded at info level before the banner is
                                // shown.
                                AppLog.info(TAG, "success banner : $xxhdpi")
                                binding.layoutBanner.isVisible = true
                                onAdLoaded(loadedBanner)
                                // Returning false lets Glide set the drawable into imgBanner.
                                return false
                            }

                        }
                    ).into(binding.imgBanner)
            } ?: run {
                // A null URL hides the layout and reports failure without starting any load.
                binding.layoutBanner.isVisible = false
                onAdFailed(-1, banner)
            }
        }?: run{
            // Empty-model path: it only hides the layout and reports no onAdFailed, unlike the
            // missing-URL case above.
            binding.layoutBanner.isVisible = false
        }
    }

    private fun onBannerClick(
        bannerView: BannerKnImageBizformView,
        bannerModel: BannerModel,
        view: View
    ) {
        bannerView.onAdClicked(bannerModel)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        // The ratio height uses integer division; for example a width of 686 gives 58996 / 343 =
        // 172 px.
        val height = ((widthSize * 86) / 343).let { defaultHeight ->
            resources.getDimensionPixelSize(DimensionIds.adfit_bizboard_max_height).let {
                // The resource replaces the ratio height only when it is at least 1 and below it;
                // 0 or a larger value keeps the ratio height.
                if (it in 1 until defaultHeight) it else defaultHeight
            }
        }
        // Width and height are both forced EXACTLY, so the parent's height spec has no effect.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
    }

    override fun onAdClickHandled(adModel: BaseAdModel) {
        (adModel as? BannerModel)?.apply {
            // Only a BannerModel opens its creative link; other model types are ignored.
            openSchemeUrl(creative?.link)
        }
    }
}

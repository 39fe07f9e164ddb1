/*
 * Shows an image banner ad in a card whose height follows a 343:86 width ratio. onBindAdView
 * requires a non-empty model and a non-empty xxhdpi URL, and otherwise hides the layout and
 * reports a failure. When both checks pass, it sets the click handler and card color and loads the
 * bgToMatchesDevice URL through Glide with shared request options. BannerImageListener maps the
 * Glide outcome to layout visibility plus onAdLoaded or onAdFailed. Debug hooks forward to binding
 * extensions, and handled clicks open the creative's link.
 */
package com.dradalia.talsaro.ads.views.view

import android.content.Context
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
import app.databinding.BannerImageBinding
import com.dradalia.talsaro.util.ImageRequestOptions
import app.date.ColorUtil

class BannerImageView(context: Context) : BaseAdView(context) {
    /**
     * Inflated attached to this view, so the binding's views exist before the first bind.
     */
    private val binding: BannerImageBinding = BannerImageBinding.inflate(LayoutInflater.from(context), this, true)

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

        // Unchecked cast: a model that is not a BannerModel throws ClassCastException.
        val bannerModel = baseAdModel as BannerModel
        // An empty model or an empty xxhdpi URL leaves model null and skips binding entirely.
        // The layout is then hidden and a failure is reported.
        val model = if(bannerModel.isEmpty()) {
            null
        } else {
            bannerModel.creative?.image?.xxhdpi.takeIf { !it.isNullOrEmpty() }?.let { bannerModel }
        }

        // Both rejection paths meet here, so an empty model reports a failure just as a missing
        // xxhdpi URL does.
        if (model == null) {
            binding.layoutBanner.isVisible = false
            onAdFailed(-1, bannerModel)
            return
        }

        // model is non-null past the return above, so this block always runs.
        model?.let { banner ->
            binding.layoutBanner.setOnClickListener { onBannerClick(this, banner, it) }

            // When the creative has no background, the card falls back to the
            // banner_kakao_adfit_bg color resource.
            binding.creativeImgBannerView.setCardBackgroundColor(
                ColorUtil.parseColor(
                    banner.creative?.background,
                    getColor(ColorResources.banner_kakao_adfit_bg)
                )
            )

            // The xxhdpi field is only used as the gate above. The URL actually loaded is
            // bgToMatchesDevice, and when that is null the layout is hidden and a failure is reported.
            banner.creative?.image?.bgToMatchesDevice?.let { xxhdpi ->
                glide.load(xxhdpi).apply(ImageRequestOptions.requestOption).listener(
                    BannerImageListener(
                        binding = binding,
                        bannerView = this,
                        bannerModel = banner
                    )
                ).into(binding.imgBanner)
            } ?: run {
                // Reached only when bgToMatchesDevice is null. No load starts, so the listener
                // never runs for this bind.
                binding.layoutBanner.isVisible = false
                onAdFailed(-1, banner)
            }

        }
    }

    /**
     * Bridges Glide's result back to the view that started the load, keeping layout visibility and
     * the loaded or failed report in step.
     */
    class BannerImageListener(
        private val binding: BannerImageBinding,
        private val bannerView: BannerImageView,
        private val bannerModel: BannerModel,
    ) : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean
        ): Boolean {
            binding.layoutBanner.isVisible = false
            bannerView.onAdFailed(-1, bannerModel)
            // Returning false lets Glide continue its default failure handling on the target.
            return false
        }

        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            binding.layoutBanner.isVisible = true
            bannerView.onAdLoaded(bannerModel)
            // Returning false lets Glide place the drawable into imgBanner.
            return false
        }

    }

    private fun onBannerClick(
        bannerView: BannerImageView,
        banner: BannerModel,
        view: View
    ) {
        bannerView.onAdClicked(banner)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        // The default height keeps the 343:86 ratio with integer division: a width of 1080 gives
        // 92880 / 343 = 270 px.
        val height = ((widthSize * 86) / 343).let { defaultHeight ->
            resources.getDimensionPixelSize(DimensionIds.adfit_bizboard_max_height).let {
                // The dimension caps the height only when it lies from 1 up to defaultHeight - 1.
                // A value of 0, or one at or above 270 in the example, leaves the ratio height
                // unchanged.
                if (it in 1 until defaultHeight) it else defaultHeight
            }
        }
        // Both specs are forced to EXACTLY, so the parent's height constraint plays no part in the
        // result.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
    }

    override fun onAdClickHandled(adModel: BaseAdModel) {
        (adModel as? BannerModel)?.apply {
            // Only a BannerModel opens a link; any other model type is ignored.
            openSchemeUrl(creative?.link)
        }
    }

}

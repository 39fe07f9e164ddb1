/*
 * Shows a banner ad as one image inside a card, sized from the available width. onBindAdView hides
 * the layout for an empty model. Otherwise it sets the card color and click handler, then starts a
 * Glide load of the creative's bgToMatchesDevice URL. The nested listener turns the load result
 * into onAdLoaded or onAdFailed and toggles layoutBanner visibility. The debug and impression
 * hooks forward to binding extension functions, and handled clicks open the creative link.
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
import app.databinding.BannerBigBinding
import app.date.ColorUtil
import kotlin.math.min

class BannerBigView(context: Context) : BaseAdView(context) {
    /**
     * Inflated with attachToParent true, so the layout becomes this view's child at construction
     * and the binding is ready before any bind call.
     */
    private val binding: BannerBigBinding = BannerBigBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Receives Glide's outcome for the banner image. It holds the binding, the owning view and the
     * model, so the callback reports to the same view that started the load.
     */
    class BannerBigImageListener(
        private val binding: BannerBigBinding,
        private val bannerView: BannerBigView,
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
            // Returning false tells Glide the event is not consumed, so it goes on with its own
            // failure handling on the target.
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
            // Returning false leaves Glide to set the drawable into imgBanner itself.
            return false
        }

    }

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

        // Unchecked cast: a model of any other BaseAdModel subtype throws ClassCastException here.
        val model = baseAdModel as BannerModel

        // An empty model only hides the banner and reports no failure, unlike the missing-URL case
        // below.
        if(model.isEmpty()) {
            binding.layoutBanner.isVisible = false
            return
        }

        val bgToMatchesDevice = baseAdModel.creative?.image?.bgToMatchesDevice
        if(bgToMatchesDevice == null) {
            binding.layoutBanner.isVisible = false
            onAdFailed(-1, model)
            return
        }

        val bannerImageListener = BannerBigImageListener(
            binding = binding,
            bannerView = this,
            bannerModel = model
        )

        // The second argument is the fallback passed to ColorUtil.parseColor, so a missing
        // background gives a white card.
        binding.bannerView.setCardBackgroundColor(ColorUtil.parseColor(baseAdModel.creative?.background, getColor(android.R.color.white)))
        binding.layoutBanner.setOnClickListener { onBannerClick(this, model, it) }
        // Layout visibility is settled only when the listener fires; until then it keeps whatever
        // state it had before this bind.
        glide.load(bgToMatchesDevice)
                .listener(bannerImageListener)
                .into(binding.imgBanner)
    }

    private fun onBannerClick(
        bannerView: BannerBigView,
        banner: BannerModel,
        view: View
    ) {
        bannerView.onAdClicked(banner)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The measured width is read from the width spec and reused as the exact width; the
        // incoming height spec is not consulted.
        val heightSize = MeasureSpec.getSize(widthMeasureSpec)
        val maxLimit = context.resources.getDimensionPixelSize(DimensionIds.big_banner_max_height)
        // Height is half the width, capped by the dimension resource; for example a width of 1080
        // px with a 400 px cap gives min(540, 400) = 400.
        val height = min(heightSize / 2, maxLimit)

        super.onMeasure(MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
    }

    override fun onAdClickHandled(adModel: BaseAdModel) {
        (adModel as? BannerModel)?.apply {
            // A null link is passed to openSchemeUrl as it is.
            openSchemeUrl(creative?.link)
        }
    }

}

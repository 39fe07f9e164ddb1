/*
 * Shows a splash ad made of a logo and a main image, each loaded through a callback flow that
 * emits load-result strings. onBindAdView runs one main-thread coroutine that handles the logo
 * first, falling back to a bundled drawable when no logo URL exists, and handles the ad image only
 * after the logo collection returns. A URL with a gif extension goes to the GIF view and any other
 * URL to the plain image view. Ad outcomes are reported through onAdLoaded or onAdFailed.
 */
package com.dradalia.talsaro.ads.views.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import app.databinding.ItemSplashLogoImageBinding
import com.dradalia.talsaro.util.ImageRequestOptions
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.ads.base.BaseAdView
import com.dradalia.talsaro.network.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.network.model.ad.v2.SplashModel
import com.dradalia.talsaro.presentation.glide.GlideCallbackFlow
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.util.FileUtil
import kotlinx.coroutines.flow.Flow
import logging.AppLog
import pl.droidsonroids.gif.GifImageView
import kotlin.math.roundToInt

class SplashLogoImageView(context: Context) : BaseAdView(context) {

    /**
     * Inflated with this view as parent and attached at once, so the layout's image views exist
     * before any bind.
     */
    private val binding: ItemSplashLogoImageBinding =
        ItemSplashLogoImageBinding.inflate(LayoutInflater.from(context), this, true)

    companion object {
        private val TAG2: String? = SplashLogoImageView::class.simpleName
    }

    private fun loadGifFlow(ivAdImage: GifImageView, imageUrl: String): Flow<String> {
        return GlideCallbackFlow.getGlideCallbackFlow(
            context, ivAdImage, imageUrl, ImageRequestOptions.getRequestOption()
        )
    }

    private fun loadImageFlow(ivAdImage: ImageView, imageUrl: String): Flow<String> {
        return GlideCallbackFlow.getGlideCallbackFlow(
            context, ivAdImage, imageUrl, ImageRequestOptions.getRequestOption()
        )
    }

    /**
     * Only the two named callback strings are acted on, and any other emitted value is ignored. A
     * failure reports -1 with the model, while a ready image is first resized to a 75 percent
     * aspect and then reported as loaded.
     */
    private fun handleAdResult(result: String, ivAdImage: View, baseAdModel: SplashModel) {
        when (result) {
            "onLoadFailed" -> {
                onAdFailed(-1, baseAdModel)
            }

            "onResourceReady" -> {
                resizeView(ivAdImage, 75f)

                onAdLoaded(baseAdModel)
            }
        }
    }

    /**
     * Logo results never reach the ad callbacks; a ready logo is only resized, to a height of
     * 56.25 percent of its width.
     */
    private fun handleLogoResult(result: String, ivLogoImage: View) {
        when (result) {
            "onLoadFailed" -> {
                // A failed logo load is left as is.
            }

            "onResourceReady" -> {

                resizeView(ivLogoImage, 56.25F)

            }
        }
    }

    // Width is 75% of the screen width; height is the given percentage of that width.
    private fun resizeView(view: View, ratio: Float) {

        // With a 1080-pixel screen the width is 810; ratio 75 gives 607.5, rounded to 608, and
        // ratio 56.25 gives 455.625, rounded to 456.
        val width = ((DeviceUtil.mScreenWidth * 75f) / 100f).roundToInt()
        val height = (width * ratio / 100f).roundToInt()

        view.layoutParams.apply {
            this.width = width
            this.height = height

            // Assigning the params back, rather than only mutating them, makes the view request a
            // new layout.
            view.layoutParams = this
        }
    }

    /**
     * Applies center-crop to the plain logo view only, never to the GIF view.
     */
    fun displayDefaultLogo() {
        binding.logoImageView.isVisible = true
        binding.logoImageView.scaleType = ImageView.ScaleType.CENTER_CROP

        binding.logoImageView.setImageResource(DrawableResources.splash_default_logo)
    }

    override fun onBindAdView(baseAdModel: BaseAdModel) {
        super.onBindAdView(baseAdModel)

        (baseAdModel as SplashModel).takeIf { !it.isEmpty() }?.let { splashModel ->
            binding.apply {
                val adImageUrl = splashModel.creative?.splashImage?.bgToMatchesDevice

                val logoUrl = splashModel.creative?.logo?.bgToMatchesDevice

                AppLog.v(TAG, "[splash] imageUrl : $adImageUrl logoUrl : $logoUrl")


                launchMainCoroutine {
                    var isDisplayed = false

                    // The flag is set once a logo URL exists, whatever the load result, so the
                    // default logo appears only when the URL is null or empty.
                    if (logoUrl.isNullOrEmpty().not()) {
                        // The assertion rests on the emptiness check above, and the extension
                        // match is case-insensitive.
                        val fileExtension = FileUtil.getFileExtension(logoUrl!!)

                        if (fileExtension.equals("gif", true)) {
                            logoGifImageView.isVisible = true
                            // collect suspends this coroutine, so the ad image section below waits
                            // until this flow finishes.
                            loadGifFlow(logoGifImageView, logoUrl).collect {
                                handleLogoResult(it, logoGifImageView)
                            }
                        } else {
                            logoImageView.isVisible = true
                            loadImageFlow(logoImageView, logoUrl).collect {
                                handleLogoResult(it, logoImageView)
                            }
                        }

                        isDisplayed = true
                    }

                    if (isDisplayed.not()) {
                        displayDefaultLogo()
                    }

                    // Reused to record whether an ad image URL existed.
                    isDisplayed = false

                    if (adImageUrl.isNullOrEmpty().not()) {
                        val fileExtension = FileUtil.getFileExtension(adImageUrl!!)

                        if (fileExtension.equals("gif", true)) {
                            adGifImageView.isVisible = true
                            loadGifFlow(adGifImageView, adImageUrl).collect {
                                handleAdResult(it, adGifImageView, splashModel)
                            }
                        } else {
                            adImageView.isVisible = true
                            loadImageFlow(adImageView, adImageUrl).collect {
                                handleAdResult(it, adImageView, splashModel)
                            }
                        }
                        isDisplayed = true
                    }

                    // With no ad image URL the ad still counts as loaded, showing only the logo.
                    if (isDisplayed.not()) {
                        onAdLoaded(splashModel)
                    }
                }

            }
        }
    }

}

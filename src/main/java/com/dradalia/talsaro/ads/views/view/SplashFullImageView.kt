/*
 * Shows a full-screen splash image and turns image-loading events into ad loaded or failed
 * results. onBindAdView picks the GIF view or the still-image view by the URL's file extension. It
 * collects a Glide callback flow on a main-thread coroutine and passes each event string to
 * onGlideEvent. A missing image URL counts as loaded at once, and an empty model returns without
 * any result.
 */
package com.dradalia.talsaro.ads.views.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.databinding.SplashFullImageBinding
import com.dradalia.talsaro.util.ImageRequestOptions
import com.dradalia.talsaro.ads.base.BaseAdView
import com.dradalia.talsaro.network.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.network.model.ad.v2.SplashModel
import com.dradalia.talsaro.presentation.glide.GlideCallbackFlow
import com.dradalia.talsaro.util.FileUtil
import logging.AppLog

class SplashFullImageView(
    context: Context
) : BaseAdView(context) {

    companion object {
        private val className = SplashFullImageView::class.simpleName
    }

    private val binding = SplashFullImageBinding.inflate(LayoutInflater.from(context), this, true)

    private fun onGlideEvent(
        event: String,
        model: SplashModel
    ) {
        // Only these two event strings have an effect, and any other value is ignored. Failure is
        // always reported with code -1.
        when(event) {
            "onLoadFailed" -> onAdFailed(-1, model)
            "onResourceReady" -> onAdLoaded(model)
        }
    }

    override fun onBindAdView(baseAdModel: BaseAdModel) {
        super.onBindAdView(baseAdModel)
        // An empty model returns here without calling onAdFailed or onAdLoaded.
        val model = (baseAdModel as SplashModel).takeIf { false == it.isEmpty() } ?: run {
            return
        }
        val imageUrl = model.creative?.splashImage?.bgToMatchesDevice
        AppLog.v(TAG, "[splash] imageUrl : $imageUrl")

        launchMainCoroutine {
            if (!imageUrl.isNullOrEmpty()) {
                // The comparison ignores case, so "GIF" and "gif" both use the GIF view. Only the
                // chosen view is made visible.
                if (FileUtil.getFileExtension(imageUrl).equals("gif", true)) {
                    binding.adGifImageView.visibility = View.VISIBLE
                    GlideCallbackFlow.getGlideCallbackFlow(
                        context,
                        binding.adGifImageView,
                        imageUrl,
                        ImageRequestOptions.requestOption
                    ).collect {
                        onGlideEvent(it, model)
                    }
                } else {
                    binding.adImageView.visibility = View.VISIBLE
                    GlideCallbackFlow.getGlideCallbackFlow(
                        context,
                        binding.adImageView,
                        imageUrl,
                        ImageRequestOptions.requestOption
                    ).collect {
                        onGlideEvent(it, model)
                    }
                }
            } else {
                // With no image URL, the ad still reports loaded even though nothing is drawn.
                onAdLoaded(model)
            }
        }
    }

}

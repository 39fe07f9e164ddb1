/*
 * Turns the status strings from the skin banner's image-load flow into view state. The exact
 * string onResourceReady shows the banner layout and reports the ad loaded. Every other value
 * hides the layout and reports a failure with code -1.
 */
package com.dradalia.talsaro.ads.views.view

import android.view.View
import com.dradalia.talsaro.network.model.ad.v2.BannerModel
import logging.AppLog
import app.databinding.BannerSkinBinding
import kotlinx.coroutines.flow.FlowCollector

internal class BannerSkinLoadCollector(
    private val view: BannerSkinImageView,
    private val url: String,
    private val binding: BannerSkinBinding,
    private val model: BannerModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        when (value) {
            "onResourceReady" -> {
                AppLog.v(view.TAG, "[skin] loaded:$url")
                binding.layoutBanner.visibility = View.VISIBLE
                view.onAdLoaded(model)
            }
            else -> {
                AppLog.v(view.TAG, "[skin] failure:$url")
                binding.layoutBanner.visibility = View.GONE
                view.onAdFailed(-1, model)
            }
        }
    }
}

/*
 * Collects background heights, and on a positive one switches to the main thread to set the text
 * image, refresh the layout and bind the banner with a size callback.
 */
package com.dradalia.talsaro.ads.views.view

import com.dradalia.talsaro.network.model.ad.v2.BannerModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class BannerImageCollector(
    private val view: BannerMotionImageView,
    private val model: BannerModel
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Only a positive height means the background has been laid out
        if (value > 0) {
            // Every positive value repeats all three steps.
            withContext(Dispatchers.Main) {
                view.setTextImageView(model)
                view.refreshLayout()
                view.bindBanner(model, BannerSizeCallback(view, model))
            }
        }
    }
}

package com.dradalia.talsaro.ads.base

import com.dradalia.talsaro.network.model.ad.v2.BaseAdModel

/**
 * Reports the impression for an ad once it has been loaded.
 *
 * @param adModel The model representing the loaded ad.
 */
fun BaseAdView.onAdLoadedImpression(adModel: BaseAdModel) {
    // Called on load, so this path skips the visibility threshold check.
    reportImpression(adModel)
}

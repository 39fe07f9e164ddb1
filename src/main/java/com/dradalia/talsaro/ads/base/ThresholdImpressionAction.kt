package com.dradalia.talsaro.ads.base

/**
 * Executes an impression action once the visibility threshold check passes.
 *
 * @param onImpression A suspendable lambda function that contains the logic to be executed when the threshold impression action is triggered.
 */
suspend fun BaseAdView.impressionWithThreshold(onImpression: suspend () -> Unit) {
    // The impression only runs when the visibility check passes; otherwise nothing happens.
    checkAdViewVisiblePercent {
        onImpression()
    }
}

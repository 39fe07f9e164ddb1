package com.dradalia.talsaro.ads.base

/**
 * Executes an impression step for an emitted index.
 *
 * @param index The emitted index value.
 * @param onImpression A suspendable lambda function that contains the logic to be executed when the impression is triggered.
 */
suspend fun BaseAdView.impressionStep(index: Int, onImpression: suspend () -> Unit) {
    // The index is not used; every step goes through the threshold check.
    impressionWithThreshold(onImpression)
}

package com.dradalia.talsaro.ads.api

import com.dradalia.talsaro.network.model.ad.v2.BaseAdModel

/**
 * The ad slot services: each requests its slot's ad and answers through the callbacks, success with
 * the slot tag and the ad, failure with the slot tag and a message; action reports the request.
 * A Kotlin interface, since its implementations override it with suspending callbacks.
 */
interface AdModelApi {
    suspend fun requestAdModel(
        success: suspend (String, BaseAdModel) -> Unit,
        failure: suspend (String, String) -> Unit,
        action: (() -> Unit)?
    )

    /**
     * Implementations that track no impressions can keep this default, which completes at once.
     */
    suspend fun deductImpression() {}
}

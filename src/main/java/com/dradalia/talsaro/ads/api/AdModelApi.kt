package com.dradalia.talsaro.ads.api

import com.dradalia.talsaro.network.model.ad.v2.BaseAdModel

/**
 * One ad slot's service: requestAdModel loads the slot's ad and answers through the callbacks
 * (impression with the ad, failure with a message, and the slot's follow-up action).
 */
interface AdModelApi {
    suspend fun requestAdModel(
        success: suspend (String, BaseAdModel) -> Unit,
        failure: suspend (String, String) -> Unit,
        action: (() -> Unit)?
    )

    /**
     * Services that track no impressions keep this default, which completes at once.
     */
    suspend fun deductImpression() {
    }
}

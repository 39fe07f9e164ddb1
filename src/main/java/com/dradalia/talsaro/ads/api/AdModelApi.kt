package com.dradalia.talsaro.ads.api

import com.dradalia.talsaro.network.model.ad.v2.BaseAdModel

interface AdModelApi {
    /**
     * Suspending call: the ad model or the failure comes back through the callbacks, and action
     * reports the request.
     */
    suspend fun requestAdModel(
        success: suspend (String, BaseAdModel?) -> Unit,
        failure: suspend (String, String?) -> Unit,
        action: (() -> Unit)?
    )

    /**
     * Implementations that track no impressions can keep this default, which completes at once.
     */
    suspend fun deductImpression() {
    }
}

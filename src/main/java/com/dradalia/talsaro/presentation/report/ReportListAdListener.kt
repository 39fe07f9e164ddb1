/*
 * Satisfies the AdListener interface for the report list, so ad loaded, failed and clicked events
 * here lead to no action.
 */
package com.dradalia.talsaro.presentation.report

import ad.listeners.AdListener
import com.dradalia.talsaro.network.model.ad.v2.BaseAdModel

class ReportListAdListener : AdListener {
    // No-op implementations for the ad callbacks
    override fun onAdLoaded(adModel: BaseAdModel) {}
    override fun onAdFailed(errorCode: Int, adModel: BaseAdModel) {}
    override fun onAdClicked(adModel: BaseAdModel) {}
}

/*
 * Requests the document-convert-view banner slot through the activity's banner use case. It must
 * run inside a coroutine.
 */
package com.dradalia.talsaro.docToView

import ad.listeners.BannerCallback
import com.dradalia.talsaro.network.model.ad.v2.BannerModel
import com.dradalia.talsaro.ads.slot.SlotBanner

internal class InitializeAdfitBanner(
    private val activity: DocumentConvertViewActivity,
    private val listener: BannerCallback<BannerModel?>,
) {
    suspend fun run() {
        // Both callbacks wrap the same listener, so it gets whichever outcome getBanner delivers.
        // A success whose model is not a BannerModel reaches it as null. The request-report action
        // is passed along too.
        activity.adBannerUseCase.getBanner(
            SlotBanner.BANNER_DOCUMENT_CONVERT_VIEW, // 아핏광고
            AdfitSuccessCallback(listener),
            AdfitFailureCallback(listener),
            AdfitRequestReportAction(activity)
        )
    }
}

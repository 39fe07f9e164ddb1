/*
 * Fetches a banner ad for one SlotBanner by passing the slot and all three callbacks unchanged to
 * a BannerSlotProvider.
 */
package com.dradalia.talsaro.ads.api

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.ads.slot.SlotBanner
import com.dradalia.talsaro.network.model.ad.v2.BaseAdModel
import app.di.AppComponent
import dagger.hilt.EntryPoints
import app.network.api.BannerSlotProvider

/**
 * 배너 광고 서비스
 */
class SlotBannerService(private val slotBanner: SlotBanner) : AdModelApi {
    /**
     * Resolved through the Hilt entry point on the application context at the first request, not
     * when the service is built.
     */
    private val adBannerUseCase: BannerSlotProvider by lazy {
        EntryPoints.get(MyApp.get().applicationContext, AppComponent::class.java).getAdBannerUseCase()
    }

    override suspend fun requestAdModel(
        success: suspend (String, BaseAdModel) -> Unit, failure: suspend (String, String) -> Unit, action: (() -> Unit)?
    ) {
        adBannerUseCase.getBanner(slotBanner, success, failure, action)
    }
}

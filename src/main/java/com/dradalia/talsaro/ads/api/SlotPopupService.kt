/*
 * Fetches popup ads for one SlotPopup and lowers its impression count, using two use cases taken
 * from the Hilt entry point on first use.
 */
package com.dradalia.talsaro.ads.api

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.ads.slot.SlotPopup
import com.dradalia.talsaro.network.model.ad.v2.BaseAdModel
import app.di.AppComponent
import dagger.hilt.EntryPoints
import app.network.api.PhotoDetailAdService
import app.network.api.PopupService

/**
 * 팝업 광고 서비스
 * 광고노출차감은 여기서 한다.
 */
class SlotPopupService(private val slotPopup: SlotPopup) : AdModelApi {
    private val adPopupUseCase: PopupService by lazy {
        EntryPoints.get(MyApp.get().applicationContext, AppComponent::class.java).getAdPopupUseCase()
    }

    private val adConfigUseCase: PhotoDetailAdService by lazy {
        EntryPoints.get(MyApp.get().applicationContext, AppComponent::class.java).getAdConfigUseCase()
    }

    /**
     * The impression is charged against the slot's slotSetName and tag.
     */
    override suspend fun deductImpression() {
        adConfigUseCase.deductImpression(slotPopup.slotSetName, slotPopup.tag)
    }

    override suspend fun requestAdModel(
        success: suspend (String, BaseAdModel) -> Unit, failure: suspend (String, String) -> Unit, action: (() -> Unit)?
    ) {
        // Adapts the callbacks: success runs only for a non-null model, so a null model reaches
        // neither callback; failure receives the model as JSON or an empty string; a null action
        // becomes a no-op.
        adPopupUseCase.getPopup(
            slotPopup,
            { tag, adModel -> adModel?.let { success(tag, it) } },
            { tag, adModel -> failure(tag, adModel?.toJson().orEmpty()) },
            { action?.invoke() }
        )
    }
}

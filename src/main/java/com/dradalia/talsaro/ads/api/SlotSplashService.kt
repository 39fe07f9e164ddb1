/*
 * Requests a splash ad for one slot by invoking a use case taken from the app's dependency graph.
 * It turns that use case's nullable model results into the non-null success and failure callbacks.
 */
package com.dradalia.talsaro.ads.api

import com.dradalia.talsaro.network.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.ads.slot.SlotSplash
import dagger.hilt.EntryPoints
import app.di.AppComponent

class SlotSplashService(private val slotSplash: SlotSplash) : AdModelApi {
    /**
     * Resolved lazily on first use, then reused by this instance.
     */
    private val adSplashUseCaseLazy = lazy {
        val context = MyApp.get().applicationContext
        EntryPoints.get(context, AppComponent::class.java).splashBannerUseCase
    }

    private fun getAdSplashUseCase() = adSplashUseCaseLazy.value

    override suspend fun requestAdModel(
        success: suspend (String, BaseAdModel) -> Unit,
        failure: suspend (String, String) -> Unit,
        actionCallback: (() -> Unit)?
    ) {
        // On failure the model, if any, is sent to failure as JSON, and an empty string is sent
        // without one; a null model on success calls nothing.
        getAdSplashUseCase()
            .invoke(
                slotSplash,
                { adCode, adModel -> adModel?.let { success(adCode, it) } },
                { adCode, adModel -> failure(adCode, adModel?.toJson().orEmpty()) },
                { actionCallback?.invoke() }
            )
    }
}

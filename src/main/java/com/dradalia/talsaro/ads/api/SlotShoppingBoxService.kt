/*
 * Requests a shopping-box ad for one slot through a use case taken from the app's dependency
 * graph. It turns that use case's nullable results into the non-null success and failure
 * callbacks.
 */
package com.dradalia.talsaro.ads.api

import com.dradalia.talsaro.network.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.ads.slot.SlotShoppingBox
import dagger.hilt.EntryPoints
import app.di.AppComponent

class SlotShoppingBoxService(private val slotShoppingBox: SlotShoppingBox) : AdModelApi {
    /**
     * The use case is looked up once, on the first request, from the application context rather
     * than when the service is built.
     */
    private val adShoppingBoxUseCaseLazy = lazy {
        val context = MyApp.get().applicationContext
        EntryPoints.get(context, AppComponent::class.java).adShoppingBoxUseCase
    }

    private fun getAdShoppingBoxUseCase() = adShoppingBoxUseCaseLazy.value

    override suspend fun requestAdModel(
        success: suspend (String, BaseAdModel) -> Unit,
        failure: suspend (String, String) -> Unit,
        actionCallback: (() -> Unit)?
    ) {
        // A null model is dropped silently, so success may never fire; a null raw JSON reaches
        // failure as an empty string.
        getAdShoppingBoxUseCase()
            .getShoppingBox(
                slotShoppingBox,
                { adCode, adModel -> adModel?.let { success(adCode, it) } },
                { adCode, rawJson -> failure(adCode, rawJson.orEmpty()) },
                { actionCallback?.invoke() }
            )
    }
}

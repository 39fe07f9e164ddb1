package com.dradalia.talsaro.docToView

import ad.listeners.BannerCallback
import com.dradalia.talsaro.network.model.ad.v2.BannerModel

/**
 * Forwards a successful banner result unchanged to the listener, adapting it to the suspend
 * signature.
 */
internal class AdfitSuccessCallback(
    private val listener: BannerCallback<BannerModel?>,
) : suspend (String, BannerModel) -> Unit {
    override suspend fun invoke(s: String, model: BannerModel) {
        listener.onSuccess(s, model)
    }
}

package com.dradalia.talsaro.docToView

import ad.listeners.BannerCallback
import com.dradalia.talsaro.network.model.ad.v2.BannerModel
import com.dradalia.talsaro.network.model.ad.v2.BaseAdModel

/**
 * Forwards a successful banner result unchanged to the listener, adapting it to the suspend
 * signature.
 */
internal class AdfitSuccessCallback(
    private val listener: BannerCallback<BannerModel?>,
) : suspend (String, BaseAdModel) -> Unit {
    override suspend fun invoke(s: String, model: BaseAdModel) {
        // A model of another kind reaches the listener as no banner.
        listener.onSuccess(s, model as? BannerModel)
    }
}

/*
 * Forwards an ad failure's two strings, unchanged and in order, to the banner listener's
 * onFailure, as a suspendable function value.
 */
package com.dradalia.talsaro.docToView

import ad.listeners.BannerCallback
import com.dradalia.talsaro.network.model.ad.v2.BannerModel

internal class AdfitFailureCallback(
    private val listener: BannerCallback<BannerModel?>,
) : suspend (String, String) -> Unit {
    override suspend fun invoke(s: String, s1: String) {
        listener.onFailure(s, s1)
    }
}

package com.dradalia.talsaro.docToView

import ad.listeners.BannerCallback

/**
 * Forwards both failure strings to the listener in the same order.
 */
internal class AdfitFailureCallback(
    private val listener: BannerCallback,
) : suspend (String, String) -> Unit {
    override suspend fun invoke(s: String, s1: String) {
        listener.onFailure(s, s1)
    }
}

/*
 * Emits the height given at construction into the owner's heightFlow each time run is called.
 */
package com.dradalia.talsaro.ads.views.view

internal class BackgroundHeightEmitter(
    private val owner: BannerMotionImageView,
    private val height: Int
) {

    suspend fun run() {
        owner.heightFlow.emit(height)
    }
}

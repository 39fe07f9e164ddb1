/*
 * Picks the ad-request service for a slot by its concrete slot type; banner, splash, shopping-box
 * and popup slots each get their own service.
 */
package com.dradalia.talsaro.ads.api

import com.dradalia.talsaro.ads.slot.SlotDefinition
import com.dradalia.talsaro.ads.slot.SlotBanner
import com.dradalia.talsaro.ads.slot.SlotPopup
import com.dradalia.talsaro.ads.slot.SlotShoppingBox
import com.dradalia.talsaro.ads.slot.SlotSplash

class AdSlotServiceFactory(private val adSlot: SlotDefinition) {

    fun createAdSlotService(): AdModelApi? {
        // Any other slot type yields null, so callers must handle having no service.
        return when (adSlot) {
            is SlotBanner -> SlotBannerService(adSlot)
            is SlotSplash -> SlotSplashService(adSlot)
            is SlotShoppingBox -> SlotShoppingBoxService(adSlot)
            is SlotPopup -> SlotPopupService(adSlot)
            else -> null
        }
    }
}

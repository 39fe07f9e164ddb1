/*
 * Asks for a banner by slot; success gets a string and a BaseAdModel, failure gets two strings,
 * and action may be null.
 */
package app.network.api

import com.dradalia.talsaro.ads.slot.SlotBanner
import com.dradalia.talsaro.network.model.ad.v2.BaseAdModel

interface BannerSlotProvider {
    suspend fun getBanner(
        slot: SlotBanner,
        success: suspend (String, BaseAdModel) -> Unit,
        failure: suspend (String, String) -> Unit,
        action: (() -> Unit)?,
    )
}

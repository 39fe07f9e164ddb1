/*
 * Operator-invoked splash slot fetch; success and failure callbacks both receive a String and an
 * optional model.
 */
package app.network.api

import com.dradalia.talsaro.ads.slot.SlotSplash
import com.dradalia.talsaro.network.model.ad.v2.SplashModel

interface SplashSlotAction {
    suspend operator fun invoke(
        splash: SlotSplash,
        success: suspend (String, SplashModel?) -> Unit,
        failed: suspend (String, SplashModel?) -> Unit,
        request: () -> Unit
    )
}

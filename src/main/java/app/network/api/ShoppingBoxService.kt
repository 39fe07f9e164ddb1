/*
 * Shopping box contract: a suspending slot fetch, whose failure callback gets Strings rather than
 * a model, and an allowance check.
 */
package app.network.api

import com.dradalia.talsaro.ads.slot.SlotShoppingBox
import com.dradalia.talsaro.network.model.ad.v2.shoppingbox.ShoppingBoxModel

interface ShoppingBoxService {
    suspend fun getShoppingBox(
        slot: SlotShoppingBox,
        success: suspend (String, ShoppingBoxModel?) -> Unit,
        failed: suspend (String, String?) -> Unit,
        request: () -> Unit
    )

    fun isAllowedShoppingBox(): Boolean
}

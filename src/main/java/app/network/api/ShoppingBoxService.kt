package app.network.api

import app.carousel.CarouselProduct
import com.dradalia.talsaro.ads.slot.SlotShoppingBox
import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.ad.v2.AdsModel
import com.dradalia.talsaro.network.model.ad.v2.shoppingbox.ShoppingBoxModel
import app.network.api.ShoppingBoxService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.AdV2Repository
import app.request.QueryParamsBuilder

/**
 * Suspending shopping box slot load with verification and close callbacks; isAllowedShoppingBox is
 * a synchronous check.
 */
interface ShoppingBoxService {
    suspend fun getShoppingBox(
        slot: SlotShoppingBox,
        success: suspend (String, ShoppingBoxModel?) -> Unit,
        failed: suspend (String, String?) -> Unit,
        request: () -> Unit
    )

    fun isAllowedShoppingBox(): Boolean
}

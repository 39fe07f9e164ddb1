/*
 * Fetches the shopping-box ad for a slot from the ad repository and reports the result through
 * callbacks, and separately decides whether the shopping box may be shown. getShoppingBox passes
 * the first ad or the error message to its callbacks on the main dispatcher, then calls request.
 */
package com.dradalia.talsaro.data.usecase

import app.carousel.CarouselProduct
import com.dradalia.talsaro.ads.slot.SlotShoppingBox
import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.ad.v2.AdsModel
import com.dradalia.talsaro.network.model.ad.v2.shoppingbox.ShoppingBoxModel
import app.network.api.ShoppingBoxService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.AdV2Repository
import app.request.QueryParamsBuilder

class AdShoppingBoxUseCaseImpl(private val adV2Repository: AdV2Repository): ShoppingBoxService {
    override suspend fun getShoppingBox(
        slot: SlotShoppingBox,
        success: suspend (String, ShoppingBoxModel?) -> Unit,
        failed: suspend (String, String?) -> Unit,
        request: () -> Unit
    ) {
        // The request uses the app's ad site name, the slot tag and a query map built up from an
        // empty map.
        when (val resp = adV2Repository.getShoppingBox(
            AppService.instance.adV2SiteName,
            slot.tag,
            QueryParamsBuilder.addQueryParamsForActionReq(hashMapOf())
        )) {
            is ApiResult.Success -> {
                var ad : ShoppingBoxModel?= null
                withContext(Dispatchers.Main) {
                    val ads = resp.body as AdsModel<ShoppingBoxModel>?
                    ad = if (ads != null && ads.ads != null) ads.ads?.firstOrNull() else null
                    ad?.also {
                        // The carousel product is attached before success runs.
                        it.carouselProduct = CarouselProduct(it)
                    }
                    success(slot.tag, ad)
                }
            }
            is ApiResult.Failure -> {
                withContext(Dispatchers.Main) {
                    failed(slot.tag, resp.errorMessage)
                }
            }
        }
        // Runs after success or failed has returned.
        request()
    }

    /**
     * Every condition must hold for the box to be allowed.
     */
    override fun isAllowedShoppingBox(): Boolean =
        AppService.instance.appType == 1 &&
                InfoManager.isStoreAllowed() &&
                InfoManager.isKoreaCenter() &&
                (InfoManager.isNurseryCenter() || InfoManager.isCenterTypeKindergarten()) &&
                (InfoManager.amINursery() || InfoManager.amIParent() || InfoManager.amITeacher()) &&
                InfoManager.mSettingModel.isVisibleTabMenu("store") &&
                !InfoManager.isMemorial() &&
                InfoManager.isUserApproved()
}

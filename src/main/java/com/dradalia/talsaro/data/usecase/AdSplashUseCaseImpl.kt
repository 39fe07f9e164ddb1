/*
 * Fetches the splash ad for the banner splash slot from the ad repository and reports it through
 * the caller's callbacks: success with the first ad or null, failed on an API failure, then
 * request in every case.
 */
package com.dradalia.talsaro.data.usecase

import com.dradalia.talsaro.ads.slot.SlotSplash
import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.ad.v2.AdsModel
import com.dradalia.talsaro.network.model.ad.v2.SplashModel
import app.network.api.SplashSlotAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.request.QueryParamsBuilder
import repository.AdV2Repository

class AdSplashUseCaseImpl(private val adV2Repository: AdV2Repository) :
    SplashSlotAction {
    override suspend fun invoke(
        splash: SlotSplash,
        success: suspend (String, SplashModel?) -> Unit,
        failed: suspend (String, SplashModel?) -> Unit,
        request: () -> Unit
    ) {

        // The splash banner slot is always requested, whatever slot is passed in
        val slotTag = SlotSplash.BANNER_SPLASH.tag
        val siteName = AppService.instance.adV2SiteName
        val mapShorting = HashMap<String, String>()
        // The empty map goes to the builder, whose result is sent as the request's query params.
        val mapQueryParams = QueryParamsBuilder.addQueryParamsForActionReq(mapShorting)


        val response = adV2Repository.getSplash(siteName, slotTag, mapQueryParams)
        // Result callbacks run on the main thread
        when (response) {
            is ApiResult.Success -> {
                withContext(Dispatchers.Main) {
                    // A null body or empty ads list gives a null model, so success can receive
                    // null.
                    val adsModel = response.body as AdsModel<*>?
                    val splashModel = adsModel?.ads?.firstOrNull()
                    success.invoke(slotTag, splashModel as SplashModel?)
                }
            }
            else -> {}
        }
        // A result that is neither Success nor Failure calls neither callback.
        when (response) {
            is ApiResult.Failure -> {
                withContext(Dispatchers.Main) {
                    failed.invoke(slotTag, null)
                }
            }
            else -> {}
        }
        // Runs last, after any callback returns, on the caller's context rather than Main.
        request.invoke()

    }
}

package com.dradalia.talsaro.data.usecase

import app.network.api.BannerSlotProvider
import app.request.QueryParamsBuilder
import com.dradalia.talsaro.ads.slot.SlotBanner
import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.ad.v2.AdsModel
import com.dradalia.talsaro.network.model.ad.v2.BaseAdModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.AdDataStoreRepository
import repository.AdV2Repository

/**
 * Asks the ad server for a banner slot's ad, with the slot set's config id when one is stored, as
 * the popup use case does; the first ad goes to success, a failure or an empty answer to failure,
 * and action runs last.
 */
class AdBannerUseCaseImpl(
    private val adV2Repository: AdV2Repository,
    private val adDataStoreRepository: AdDataStoreRepository,
) : BannerSlotProvider {
    override suspend fun getBanner(
        slot: SlotBanner,
        success: suspend (String, BaseAdModel) -> Unit,
        failure: suspend (String, String) -> Unit,
        action: (() -> Unit)?,
    ) {
        val queryString = HashMap<String, String>().apply {
            adDataStoreRepository.getAdConfigSetId(slot.slotSetName)?.let { put("config_id", it.toString()) }
        }
        val result = adV2Repository.getBanner(
            AppService.instance.adV2SiteName,
            slot.tag,
            QueryParamsBuilder.addQueryParamsForActionReq(queryString),
        )
        withContext(Dispatchers.Main) {
            when (result) {
                is ApiResult.Success -> {
                    val ad = (result.body as AdsModel<*>?)?.ads?.firstOrNull() as BaseAdModel?
                    if (ad != null) success(slot.tag, ad) else failure(slot.tag, "no ad")
                }
                is ApiResult.Failure -> failure(slot.tag, result.errorMessage)
            }
        }
        action?.invoke()
    }
}

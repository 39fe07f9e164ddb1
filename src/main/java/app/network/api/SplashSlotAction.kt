package app.network.api

import com.dradalia.talsaro.ads.slot.SlotSplash
import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.network.model.ad.v2.AdsModel
import com.dradalia.talsaro.network.model.ad.v2.SplashModel
import app.network.api.SplashSlotAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.request.QueryParamsBuilder
import repository.AdV2Repository

/**
 * Suspending action that fills a splash slot, with verification and ad close callbacks.
 */
interface SplashSlotAction {
    suspend operator fun invoke(
        splash: SlotSplash,
        success: suspend (String, SplashModel?) -> Unit,
        failed: suspend (String, SplashModel?) -> Unit,
        request: () -> Unit
    )
}

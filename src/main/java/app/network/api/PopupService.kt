package app.network.api

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dradalia.talsaro.ads.slot.SlotPopup
import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler
import com.dradalia.talsaro.network.model.ad.v2.PopupModel
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.presentation.MessagePresenter
import repository.AdDataStoreRepository
import repository.AdV2Repository
import app.network.api.PopupService
import app.request.QueryParamsBuilder
import app.date.DateHelper
import logging.AppLog
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Popup ads: the main, ending and landing popups, plus ending popup preloading and caching state.
 */
interface PopupService {
    var landingPopupModel: PopupModel?

    var endingPopupModel: PopupModel?

    var isClickedEndingPopup: Boolean

    fun clearEnding()

    fun clearMain()

    fun getPopUpEnding(
        checkInterval: Boolean,
        completed: (Boolean) -> Unit,
        requestEnd: () -> Unit,
    )

    fun getPopUpEndingByPush(completed: (Boolean) -> Unit, requestEnd: () -> Unit)

    suspend fun getPopUpMain(onRequest: () -> Unit)

    suspend fun getPopup(
        popup: SlotPopup,
        success: suspend (String, PopupModel?) -> Unit,
        failure: suspend (String, PopupModel?) -> Unit,
        request: () -> Unit,
    )

    fun isToBeShownEndingPopup(): Boolean

    fun isToBeShownLandingPopup(): Boolean

    fun makePreloadingEndingPopupJob(result: (Boolean, String?) -> Unit)

    fun startPreloadEndingPopup()
}

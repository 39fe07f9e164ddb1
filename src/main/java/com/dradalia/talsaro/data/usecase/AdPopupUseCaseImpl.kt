/*
 * Fetches popup ads for two slots, a landing ("main") popup and an ending popup, caches the first
 * ad of each, and warms Glide's cache with the ending popup's images. Repeat requests are
 * throttled by per-slot timestamps and a six-hour window, and skipped for trial users or users
 * without a usable role. The ending flow runs in three steps. getPopUpEnding launches an IO
 * coroutine whose callback stores endingPopupModel and endingShownDate.
 * makePreloadingEndingPopupJob then builds a lazy job, and startPreloadEndingPopup runs it.
 * isToBeShownEndingPopup reads the flag and date that this sequence leaves behind.
 */
package com.dradalia.talsaro.data.usecase

import com.dradalia.talsaro.network.model.ad.v2.AdsModel
import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dradalia.talsaro.ads.slot.SlotPopup
import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.data.retrofit.ApiResult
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
 * Implements PopupService on top of the v2 ad repository, with Glide image loading through the
 * given Context and debug messages sent to debugToast.
 */
class AdPopupUseCaseImpl(
    private val adV2Repository: AdV2Repository,
    private val adDataStoreRepository: AdDataStoreRepository,
    private val context: Context,
    private val errorHandler: KApiErrorHandler,
    internal val debugToast: MessagePresenter,
) : PopupService {

    /**
     * Written by getPopUpMain's completion callback and read by isToBeShownLandingPopup; clearMain
     * resets it to null.
     */
    override var landingPopupModel: PopupModel? = null
    override var endingPopupModel: PopupModel? = null

    override var isClickedEndingPopup: Boolean = false
    /**
     * A value of 0 means no request has been made, and the expiry checks treat that as expired.
     */
    private var landingRequestTime: Long = 0
    private var endingRequestTime: Long = 0

    private var endingPopupJob: Job? = null
    private var preloadingEndingPopupJob: Job? = null

    /**
     * Set only from the background-image preload callback; clearEnding resets it to false.
     */
    internal var endingPopupPreloaded: Boolean = false

    internal val logTag = AdPopupUseCaseImpl::class.java.simpleName
    /**
     * Holds the date string from the last ending fetch that returned a non-null ad; an empty value
     * fails the same-day check in isToBeShownEndingPopup.
     */
    internal var endingShownDate = ""
    /**
     * Six hours is 21,600,000 ms.
     */
    private val popupIntervalMillis = 6.toDuration(DurationUnit.HOURS).inWholeMilliseconds

    /**
     * Requests one slot without a config id, then hands the first ad (or null) to onCompleted on
     * the Main dispatcher. onRequest runs afterwards on the caller's dispatcher, whether the call
     * succeeded or failed.
     */
    private suspend fun apiPopup(
        adSlotName: String,
        onCompleted: suspend (String, PopupModel?) -> Unit,
        onRequest: () -> Unit,
    ) {
        val adSiteNameV2 = AppService.instance.adV2SiteName
        // The parameter map starts empty here, unlike getPopup, which may add config_id.
        val noContentQueryString = QueryParamsBuilder.addQueryParamsForActionReq(HashMap<String, String>())

        val result = adV2Repository.getPopup(
            adSiteNameV2,
            adSlotName,
            noContentQueryString,
        )

        if (result is ApiResult.Success) {
            withContext(Dispatchers.Main) {
                // firstOrNull yields null for an empty or missing ad list, so a success can still
                // deliver a null model.
                onCompleted.invoke(adSlotName, (result.body as AdsModel<*>?)?.ads?.firstOrNull() as PopupModel?)
            }
        }

        if (result is ApiResult.Failure) {
            withContext(Dispatchers.Main) {
                onCompleted.invoke(adSlotName, null)
                // On failure the callback receives null first, and only then is the debug message
                // shown.
                debugToast.show("onFailure(), $adSlotName, ${result.errorMessage}")
            }
        }

        onRequest.invoke()
    }

    /**
     * Example: a request made 7 hours ago gives an elapsed 25,200,000 ms, which exceeds
     * 21,600,000, so the slot is expired and a new fetch is allowed.
     */
    private fun isEndingExpired(): Boolean {
        val result = endingRequestTime > 0

        return if (result) (System.currentTimeMillis() - endingRequestTime) > popupIntervalMillis else true
    }

    private fun isLandingExpired(): Boolean {
        val result = landingRequestTime > 0

        return if (result) (System.currentTimeMillis() - landingRequestTime) > popupIntervalMillis else true
    }

    override fun clearEnding() {
        endingPopupModel = null
        endingRequestTime = 0
        endingPopupPreloaded = false
        isClickedEndingPopup = false

        endingPopupJob?.cancel()
        preloadingEndingPopupJob?.cancel()
    }

    override fun clearMain() {
        landingPopupModel = null
        landingRequestTime = 0
    }

    override fun getPopUpEnding(
        checkInterval: Boolean,
        completed: (Boolean) -> Unit,
        requestEnd: () -> Unit,
    ) {
        // When checkInterval is false, the six-hour window is bypassed; when the window blocks the
        // request, neither callback is invoked.
        if (checkInterval && !isEndingExpired()) {
            AppLog.d(logTag, "[popup][ending] request, but in 6hour by ${AppLog.getCallerInfo(Pair(3, 2))}")
            return
        }

        if (InfoManager.isTrial()) {
            AppLog.v(logTag, "[popup][ending] isTrial")

            completed.invoke(false)
            return
        }

        // A null or blank userType, or a role id of -1, ends the request with completed(false).
        if (InfoManager.myRole?.userType?.trim()?.isNotEmpty() != true || InfoManager.myRole?.id == -1L) {
            AppLog.v(logTag, "[popup][ending] roll or userType is null by ${AppLog.getCallerInfo(Pair(3, 1))}")

            completed.invoke(false)
            return
        }

        AppLog.v(logTag, "[popup][ending] getPopUpEnding by ${AppLog.getCallerInfo(Pair(3, 1))}")

        // Wipes the cached ending model, the timestamp, the preload flag and the click flag. It
        // also cancels both jobs, so any preload job built earlier is lost and has to be rebuilt
        // after this fetch.
        clearEnding()

        if (endingPopupJob?.isActive == true) {
            endingPopupJob?.cancel()
        }
        // Runs in a fresh scope with the error handler attached, so the stored Job is the only way
        // to cancel it.
        endingPopupJob =
            CoroutineScope(Dispatchers.IO + errorHandler.handler).launch(start = CoroutineStart.DEFAULT) {
                apiPopup(SlotPopup.POPUP_END.tag,
                    onCompleted = { _, model ->
                        endingPopupModel = model

                        if (model != null) {
                            // The date is recorded only for a non-null ad; completed reports true
                            // only if that ad has a best-ratio background image.
                            endingShownDate = DateHelper.getCurrentDateString()
                        }

                        completed.invoke(endingPopupModel?.creative?.getBestRatioBackgroundImage() != null)
                    },
                    onRequest = requestEnd,
                )
            }

        // The timestamp is taken when the coroutine launches, before the response arrives, so the
        // window starts at request time.
        endingRequestTime = System.currentTimeMillis()
    }

    override fun getPopUpEndingByPush(completed: (Boolean) -> Unit, requestEnd: () -> Unit) {
        // While the ending popup has not been clicked, the six-hour window applies; once it has
        // been clicked, the window is skipped.
        getPopUpEnding(!isClickedEndingPopup, completed, requestEnd)
    }

    /**
     * Suspends for the whole request. The role check runs before clearMain, so a user without a
     * role keeps any cached landing model, whereas a trial user has it cleared.
     */
    override suspend fun getPopUpMain(onRequest: () -> Unit) {
        if (!isLandingExpired()) {
            AppLog.d(logTag, "[popup][main] request, but in 6hour")
            return
        }

        if (InfoManager.myRole?.userType?.trim()?.isNotEmpty() != true || InfoManager.myRole?.id == -1L) {
            AppLog.v(logTag, "[popup][main] has no role or no user type.")
            return
        }

        clearMain()

        if (InfoManager.isTrial()) {
            AppLog.v(logTag, "[popup][main] isTrial")
            return
        }

        apiPopup(SlotPopup.POPUP_MAIN.tag, onCompleted = { _, model ->
            landingPopupModel = model
        }, onRequest = onRequest)
        // Set after apiPopup returns, including after a failure, so a failed request also blocks
        // retries for six hours.
        landingRequestTime = System.currentTimeMillis()

        AppLog.v(logTag, "[popup][main] request completed")
    }

    /**
     * A general slot fetch that reads the slot set's config id from the data store and sends it as
     * config_id when present. Success and failure use separate callbacks, and the cached models
     * and timestamps are left untouched.
     */
    override suspend fun getPopup(
        popup: SlotPopup,
        success: suspend (String, PopupModel?) -> Unit,
        failure: suspend (String, PopupModel?) -> Unit,
        request: () -> Unit,
    ) {
        val queryString = HashMap<String, String>().apply {
            val setId = adDataStoreRepository.getAdConfigSetId(popup.slotSetName)
            if (setId != null) {
                put("config_id", setId.toString())
            }
        }

        val adSiteNameV2 = AppService.instance.adV2SiteName
        val result = adV2Repository.getPopup(
            adSiteNameV2,
            popup.tag,
            QueryParamsBuilder.addQueryParamsForActionReq(queryString),
        )

        if (result is ApiResult.Success) {
            withContext(Dispatchers.Main) {
                success.invoke(popup.tag, (result.body as AdsModel<*>?)?.ads?.firstOrNull() as PopupModel?)
            }
        }

        if (result is ApiResult.Failure) {
            withContext(Dispatchers.Main) {
                failure.invoke(popup.tag, null)
                debugToast.show("onFailure(), ${popup.tag}, ${result.errorMessage}")
            }
        }

        request.invoke()
    }

    /**
     * True only for country code "kr", a completed preload, a fetch made today, a positive role id
     * and an ending ad that has a best-ratio background image.
     */
    override fun isToBeShownEndingPopup(): Boolean {
        if (!InfoManager.isEqualCountryCode("kr")) {
            return false
        }

        if (endingPopupPreloaded) {
            // Example: if an ad fetched on one day is checked the next day, the date strings
            // differ and this returns false, even though the preload succeeded.
            if (endingShownDate.isEmpty() || endingShownDate != DateHelper.getCurrentDateString()) {
                AppLog.d(logTag, "[popup][ending] different date. no show ending popup")
                return false
            }

            if (InfoManager.myRole?.id?.let { it > 0 } != true) {
                return false
            }

            return endingPopupModel?.creative?.getBestRatioBackgroundImage() != null
        }

        AppLog.d(logTag, "[popup][ending] not yet preload.")
        return false
    }

    override fun isToBeShownLandingPopup(): Boolean {
        // The landing check relies on the landing background image alone, with no preload flag or
        // date condition.
        if (InfoManager.myRole?.id?.let { it > 0 } != true) {
            return false
        }
        return landingPopupModel?.creative?.getLandingPopupBackgroundImage() != null
    }

    /**
     * Builds a LAZY job that replaces and cancels any active one. It reads endingPopupModel when
     * the job starts rather than when it is built, so a null model at start time makes it do
     * nothing.
     */
    override fun makePreloadingEndingPopupJob(result: (Boolean, String?) -> Unit) {
        if (preloadingEndingPopupJob?.isActive == true) {
            preloadingEndingPopupJob?.cancel()
        }

        preloadingEndingPopupJob =
            CoroutineScope(Dispatchers.IO + errorHandler.handler).launch(start = CoroutineStart.LAZY) {
                AppLog.d(logTag, "[popup][ending] preloadingEndingPopupJob start, endingPopupModel:${endingPopupModel?.adKind}")

                endingPopupModel?.let { popupModel ->
                    val bgImage: String? = popupModel.creative?.getBestRatioBackgroundImage()
                    val videoThumbnail = popupModel.getVideoThumbnail().takeIf { it.isNotEmpty() }

                    bgImage?.let {
                        AppLog.d(logTag, "[popup][ending] bgImage preload start")

                        preload(it) { preloadResult ->
                            if (popupModel.isImage() && !preloadResult) {
                                // Failure is reported with the ad id only for image-kind ads whose
                                // background preload failed.
                                result.invoke(false, popupModel.id.toString())
                            }
                            // The flag follows the background image result for every ad kind.
                            endingPopupPreloaded = preloadResult

                            debugToast.show("AdOnDebugView", "[ending popup] preload:$preloadResult")
                            AppLog.d(logTag, "[popup][ending] bgImage preload end, result=$preloadResult")
                        }
                    }
                    // Thumbnail preloading ignores its own result, and empty thumbnails are
                    // filtered out above.
                    videoThumbnail?.let {
                        preload(it) { }
                    }
                }
            }
    }

    /**
     * Asks Glide to preload the URL into its cache with a 60,000 ms timeout and reports success or
     * failure through completed. Both listener methods return false so that Glide still carries
     * out its default handling.
     */
    fun preload(
        url: String,
        completed: (Boolean) -> Unit,
    ) {
        Glide.with(context)
            .load(url)
            .timeout(1000 * 60)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean,
                ): Boolean {
                    AppLog.d(logTag, "[popup] preload onLoadFailed:$url")

                    completed.invoke(false)

                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean,
                ): Boolean {
                    AppLog.d(logTag, "[popup] preload onResourceReady:$url")

                    completed.invoke(true)

                    return false
                }
            })
            .preload()
    }

    override fun startPreloadEndingPopup() {
        // Only a job that was built lazily but has not yet started passes this check. A null job
        // fails both comparisons, and a job that was cancelled or has finished is not restarted.
        if (preloadingEndingPopupJob?.isActive == false && preloadingEndingPopupJob?.isCompleted == false) {
            AppLog.d(logTag, "[popup][ending] startPreloadEndingPopup.start()")
            preloadingEndingPopupJob?.start()

            debugToast.show("AdOnDebugView", "[ending popup] start preload")
        }
    }
}

package com.dradalia.talsaro.ads.base

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import ad.listeners.AdViewEventListener
import ad.listeners.AdViewEventListenerEx
import ad.listeners.GaEventListener
import ad.listeners.GaEventReporter
import app.network.api.AdReportService
import com.bumptech.glide.RequestManager
import com.dradalia.talsaro.KBrowserActivity
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler
import com.dradalia.talsaro.network.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.util.getVisiblePercentF
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.AppLog
import app.date.DateHelper
import java.util.Calendar

/**
 * Base of every ad view that a container shows: the container binds the ad model, the view draws
 * it and reports back. Loading, failure and clicks go to the container's listener; once the view
 * shows enough of itself (impPercentThreshold) for impWaitTimeThreshold ms, the impression is
 * reported once. GA events go to gaEventListener as bundles ("action" with the ad's id, kind and
 * display type).
 */
abstract class BaseAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), LifecycleEventObserver, AdViewEventListenerEx {
    val TAG: String = javaClass.simpleName

    var debugMode: Boolean = false
    var impWaitTimeThreshold: Long = 0
    var impPercentThreshold: Int = 0
    var waitUntilShown: Boolean = false
    var updateReappearance: Boolean = false

    var gaEventListener: GaEventListener = GaEventListener { }
    var deprecatedGaEventListener: GaEventReporter = GaEventReporter { _, _, _ -> }
    var adViewListener: AdViewEventListener? = null

    var impressionPending: Boolean = false
    var impressionStartTime: Long = 0
    var impressed: Boolean = false

    protected var adModel: BaseAdModel? = null

    /** Whether the bound ad may still show: it has no end time, or its end time (UTC) is still ahead. */
    val isValidDate: Boolean
        get() {
            val end = adModel?.endDateTime ?: return adModel != null
            val endCalendar = DateHelper.getCalendarGMT(end, "yyyy-MM-dd'T'HH:mm:ss") ?: return true
            return endCalendar.after(Calendar.getInstance())
        }
    private val jobs = arrayListOf<Job>()

    protected val glide: RequestManager by lazy { GlideProvider(context)() }
    protected val adReportUseCase: AdReportService by lazy { AdReportUseCaseProvider(context)() }
    protected val errorHandler: KApiErrorHandler by lazy { ErrorHandlerProvider(context)() }

    protected val lifeCycleScope: LifecycleCoroutineScope?
        get() = ViewTreeLifecycleOwner.get(this)?.lifecycleScope

    // region - what each ad view draws

    open fun onBindAdView(baseAdModel: BaseAdModel) {
        adModel = baseAdModel
        impressed = false
        if (debugMode) prepareAdView(baseAdModel)
    }

    /** Debug mode only: the view's impression and model badges. */
    protected fun prepareAdView(adModel: BaseAdModel) {
        onAdViewReady()
        onAdViewBind(adModel)
    }

    open fun onAdViewBind(adModel: BaseAdModel) {}

    open fun onAdViewReady() {}

    open fun onAdViewShown() {}

    open fun updateDebugViewImp(adModel: BaseAdModel, time: Long) {}

    open fun updateDebugPercent(percent: Int) {}

    open fun onAdClickHandled(adModel: BaseAdModel) {}

    // endregion

    // region - results

    /**
     * Tells the container, then waits (when asked to) until the view shows, and reports the
     * impression once it has shown enough for long enough.
     */
    open fun onAdLoaded(adModel: BaseAdModel) {
        adViewListener?.onAdLoaded(adModel)
        impression { onAdLoadedImpression(adModel) }
    }

    /**
     * Waits (when asked to) until the view shows, then runs onImpression once the view has shown
     * enough of itself for impWaitTimeThreshold ms.
     */
    protected fun impression(onImpression: suspend () -> Unit) {
        launchMainCoroutine {
            while (waitUntilShown && !impressed) {
                val percent = getVisiblePercentF()
                if (debugMode) updateDebugPercent(percent.toInt())
                if (isAttachedToWindow && percent > 0F && percent >= impPercentThreshold) break
                delay(VISIBILITY_CHECK_MS)
            }
            if (debugMode) onAdViewShown()
            impressionWithThreshold {
                onImpressionWithWaitTimeThreshold { onImpression() }
            }
        }
    }

    open fun onAdFailed(errorCode: Int, adModel: BaseAdModel) {
        gaEventListener.reportGaEvent(createFailBundle(adModel))
        adViewListener?.onAdFailed(errorCode, adModel)
    }

    open fun onAdClicked(adModel: BaseAdModel) {
        reportAdClick(adModel)
        onAdClickHandled(adModel)
        adViewListener?.onAdClicked(adModel)
    }

    override fun onAdLoadedEx(adModel: BaseAdModel, tag: String) {
        adViewListener?.onAdLoadedEx(adModel, tag)
    }

    override fun onAdClickedEx(adModel: BaseAdModel, tag: String) {
        adViewListener?.onAdClickedEx(adModel, tag)
    }

    // endregion

    // region - reports

    open fun reportImpression(adModel: BaseAdModel) {
        impressed = true
        adReportUseCase.apiReportAdImp(adModel)
        reportGaView(adModel)
        adViewListener?.onAdImpression(adModel)
        if (debugMode) updateDebugViewImp(adModel, System.currentTimeMillis() - impressionStartTime)
    }

    open fun reportAdClick(adModel: BaseAdModel) {
        reportGaClick(adModel)
        onApiReportAdClick(adModel)
    }

    open fun onApiReportAdClick(adModel: BaseAdModel) {
        adReportUseCase.apiReportAdClick(adModel)
    }

    open fun reportGaClick(adModel: BaseAdModel) {
        gaEventListener.reportGaEvent(createClickBundle(adModel))
    }

    open fun reportGaView(adModel: BaseAdModel) {
        gaEventListener.reportGaEvent(createViewBundle(adModel))
    }

    /** A repeated slot keeps its ad but reports it again under the repeat's GA properties. */
    open fun onRepeatedGaEvent() {
        adModel?.let { reportGaView(it) }
    }

    fun createClickBundle(adModel: BaseAdModel): Bundle = createBundle("click", adModel)

    fun createViewBundle(adModel: BaseAdModel): Bundle = createBundle("view", adModel)

    fun createFailBundle(adModel: BaseAdModel): Bundle = createBundle("fail", adModel)

    fun createCloseBundle(adModel: BaseAdModel): Bundle = createBundle("close", adModel)

    private fun createBundle(action: String, adModel: BaseAdModel) = Bundle().apply {
        putString("action", action)
        putString("ad_id", adModel.id.toString())
        putString("ad_kind", adModel.adKind)
        putString("ad_display", adModel.displayType)
    }

    // endregion

    /**
     * Web links open in the in-app browser; any other scheme goes to whatever handles it.
     */
    fun openSchemeUrl(url: String?) {
        if (url.isNullOrEmpty()) return
        val intent = if (url.startsWith("http")) {
            KBrowserActivity.makeIntent(context, url)
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(url))
        } ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            AppLog.e(TAG, "openSchemeUrl $url: ${e.message}")
        }
    }

    // region - lifecycle

    fun isLifecycleResumed(): Boolean =
        ViewTreeLifecycleOwner.get(this)?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == true

    protected fun launchMainCoroutine(function: suspend () -> Unit): Job? =
        lifeCycleScope?.launch(Dispatchers.Main) { function() }?.also { jobs.add(it) }

    protected fun launchApiCoroutine(function: suspend () -> Unit): Job? =
        lifeCycleScope?.launch(errorHandler.handler + Dispatchers.IO) { function() }?.also { jobs.add(it) }

    open fun cancelPendingJobs() {
        jobs.forEach { it.cancel() }
        jobs.clear()
    }

    open fun onLifecycleDestroy() {
        cancelPendingJobs()
    }

    open fun releaseAdView() {
        cancelPendingJobs()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            onLifecycleDestroy()
        }
    }

    // endregion

    /**
     * Marks the impression pending, waits impWaitTimeThreshold ms, then runs block; if the
     * coroutine is cancelled during the delay, block never runs and impressionPending stays true.
     */
    suspend fun onImpressionWithWaitTimeThreshold(block: suspend () -> Unit) {
        impressionPending = true
        if (debugMode) {
            impressionStartTime = System.currentTimeMillis()
        }
        delay(impWaitTimeThreshold)
        block()

        impressionPending = false
    }

    companion object {
        private const val VISIBILITY_CHECK_MS = 300L
    }
}

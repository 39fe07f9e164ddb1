/*
 * Decides when to fire a one-shot impression callback and a one-shot preview-video callback for an
 * ad row, based on whether the banner is shown and what percent of it is visible. Callers set the
 * threshold and delay with setImpressionCondition, register the callback with setOnImpression,
 * then report state through setShown, setViewPercent and setResume. Each report re-checks the
 * condition and then fires at once, starts a single delayed job, or cancels a pending job.
 * Separately, launchWaitUntilShown polls on the main thread until the window has focus and no
 * start drawer is open. It runs in the lifecycle scope that is set on attach and cleared on detach
 * or recycle.
 */
package com.dradalia.talsaro.widget.recyclerview

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.network.model.ad.v2.BannerModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import logging.AppLog
import ad.AdEventListener

open class BaseAdViewHolder(
    itemView: View,
    val adEventListener: AdEventListener
    ) : BaseCoroutineViewHolder(itemView) {

    /**
     * Only checked for null in checkImpressionCondition, so it acts as a "callback registered"
     * flag.
     */
    private var impressionTargetView: View? = null

    private var onImpression: (() -> Unit)? = null
    private var onPlayPreviewVideo: (() -> Unit)? = null

    // data for banner events
    private var isBannerShown = false
    /**
     * DO_NOT_CARE_VIEW_PERCENT (-1) means any visible amount counts; changed only through
     * setImpressionCondition.
     */
    var impressionViewPercent = DO_NOT_CARE_VIEW_PERCENT
        private set
    /**
     * Last reported visible percent; 0 never meets a threshold, even a threshold of 0.
     */
    private var viewPercent = 0

    private var impressionJob: Job? = null
    /**
     * Any value at or below IMP_NO_DELAY makes scheduleImpression fire synchronously.
     */
    private var impressionDelay = IMP_NO_DELAY
    private var waitJob: Job? = null
    /**
     * While false, fireImpression discards the callback instead of invoking it.
     */
    private var isResume = true

    private fun cancelWaitJob() {
        waitJob?.cancel()
        waitJob = null
    }

    /**
     * Returns the nearest DrawerLayout ancestor, or null once the walk reaches a parent that is
     * not a ViewGroup.
     */
    private fun findDrawerLayout(view: View): DrawerLayout? {
        var parentView: ViewGroup? = view.parent as? ViewGroup
        while (true) {
            if (parentView == null) return null
            if (parentView is DrawerLayout) {
                return parentView
            }
            parentView = parentView.parent as? ViewGroup
        }
    }

    /**
     * Emits READY_FOR_WAITING_UNTIL_SHOWN only if the first check fails, then polls every 100 ms
     * and finally emits the number of polls. For example, shown at once emits just 0; shown after
     * three polls emits -1 and then 3.
     */
    private fun waitUntilShown() = flow {
        var count = 0

        val drawerLayout = findDrawerLayout(itemView)

        fun isWaitingTimeOver(): Boolean {
            return if (itemView.hasWindowFocus() && (drawerLayout == null || !drawerLayout.isDrawerVisible(
                    Gravity.START))
                ) {
                true
            } else {
                false
            }
        }

        while (!isWaitingTimeOver()) {
            // tell the collector that it is still waiting
            if (count <= 0) {
                // count is 0 only on the first pass, so collectors get at most one ready signal.
                emit(READY_FOR_WAITING_UNTIL_SHOWN)
            }
            if (MyApp.mDebugMode) AppLog.d(
                logTag,
                "waitUntilShown Running count ..." + count
            )
            count++
            if (itemView.parent == null) {
                error("no parent")
            }

            delay(100)
        }
        emit(count)
    }.flowOn(Dispatchers.Main)

    protected fun launchWaitUntilShown(
        onReady: (() -> Unit)? = null,
        onError: (String) -> Unit,
        onCollect: (Int) -> Unit
    ) {
        // Cancels any earlier wait so at most one poll loop runs per holder.
        cancelWaitJob()
        // When no lifecycle scope is attached, nothing is launched and no callback runs.
        waitJob = viewHolderLifecycleScope?.launch(Dispatchers.Main) {

            waitUntilShown()
                .catch { ex ->
                    val error = "waitJobControl cancel! ${ex.message}"
                    AppLog.e(
                        logTag,
                        error
                    )
                    onError(error)
                }
                .collect { count ->
                    if (count == READY_FOR_WAITING_UNTIL_SHOWN) {
                        onReady?.invoke()
                    } else {
                        onCollect(count)
                    }
                }
            cancelWaitJob()
        }
    }

    /**
     * Until setOnImpression is called again, checkImpressionCondition fails because the callback
     * and target are cleared.
     */
    open fun clearImpCondition(isShown: Boolean = false) {
        AppLog.d(logTag,"[baseAdVieHolder] clearImpCondition")
        isBannerShown = isShown
        onImpression = null
        impressionTargetView = null
    }

    private fun checkImpressionCondition(moreThanViewPercent: Int): Boolean {
        AppLog.d(logTag,"[baseAdVieHolder] checkImpressionCondition, impressionTargetView:${impressionTargetView != null}, " +
                "impression:${onImpression != null}, isBannerShown:$isBannerShown, viewPercent:$viewPercent, isResume:$isResume")
        // Example: threshold 50 with viewPercent 60 passes, while viewPercent 0 fails even though
        // the banner is shown.
        if (impressionTargetView != null && onImpression != null && isBannerShown) {
            if (moreThanViewPercent == DO_NOT_CARE_VIEW_PERCENT) return true
            if (viewPercent != 0 && viewPercent >= moreThanViewPercent) return true
        }
        return false
    }

    private fun fireImpression(viewPercent: Int) {
        // The condition is checked again here because a delayed job runs after the state may have
        // changed.
        if (checkImpressionCondition(viewPercent)) {
            if (isResume) {
                onImpression?.invoke()
            }
            // The callback is cleared whether or not it ran, so an impression fires at most once
            // per registration.
            onImpression = null
        }
    }

    private fun scheduleImpression(moreThanView: Int, delay: Long) {
        if (checkImpressionCondition(moreThanView)) {
            if (delay > IMP_NO_DELAY) {
                // A pending job is not restarted. With threshold 50 and delay 1000, reports of 60
                // and then 70 share one timer, and a report of 30 cancels it through clearImpJob.
                if (impressionJob == null) {
                    AppLog.v(logTag,
                        "[baseAdVieHolder] invokeImpression : make impJob, moreThanView:${moreThanView}, delay:${delay} by ${AppLog.getCallerInfo()}"
                    )
                    impressionJob = mainCoroutineScope.launch {
                        delay(delay)
                        fireImpression(moreThanView)
                        // Clears the field so a later schedule can create a fresh job.
                        clearImpJob()
                    }
                }
            } else {
                fireImpression(moreThanView)
            }
        }
    }

    fun invokeImpression() {
       scheduleImpression(impressionViewPercent, impressionDelay)
    }

    fun setOnImpression(targetView: View, onImpression: () -> Unit) {
        AppLog.v(
            logTag,
            "[baseAdVieHolder] setOnImpression, moreThanView:$impressionViewPercent, delay:$impressionDelay"
        )

        impressionTargetView = targetView
        this.onImpression = onImpression
        // Registering the callback triggers an immediate check in case the banner already meets
        // the condition.
        scheduleImpression(impressionViewPercent, impressionDelay)
    }

    fun clearImpJob() {
        AppLog.v(
            logTag,
            "[baseAdVieHolder] clearImpJob : isCompleted:${impressionJob?.isCompleted}, isActive:${impressionJob?.isActive}, isCancelled:${impressionJob?.isCancelled} by ${AppLog.getCallerInfo()}"
        )
        // Cancels only a job that is still running; a finished job is just dropped.
        if (impressionJob != null && impressionJob?.isCompleted == false) {
            impressionJob?.cancel()
        }
        impressionJob = null
    }

    fun setResume(isResume: Boolean) {
        this.isResume = isResume
        if (!isResume) {
            clearImpJob()
        }
    }

    fun setShown(isShown: Boolean) {
        // Repeating the current value does nothing. Hiding resets viewPercent, so the threshold
        // must be reported again after the banner is shown once more.
        if (isBannerShown != isShown) {
            AppLog.v(
                logTag,
                "[baseAdVieHolder] setShown isBannerShown:$isBannerShown, isShown:$isShown"
            )

            isBannerShown = isShown

            if (isShown == false) {
                viewPercent = 0
                clearImpJob()
            } else {
                invokeImpression()
                if (onPlayPreviewVideo != null) {
                    invokePlayPreviewVideo()
                }
            }
        }
    }

    fun setViewPercent(viewPercent: Int, each8Percent: Boolean = false) {
        // Passing each8Percent=true re-evaluates even when the percent is unchanged.
        if (this.viewPercent != viewPercent || each8Percent) {
            AppLog.v(
                logTag,
                "[baseAdVieHolder] setViewPercent viewPercent:$viewPercent, impressionViewPercent:$impressionViewPercent"
            )

            this.viewPercent = viewPercent
            // With the DO_NOT_CARE threshold (-1), every nonzero percent takes the invoke branch.
            if (viewPercent == 0 || viewPercent < impressionViewPercent) {
                clearImpJob()
            } else {
                invokeImpression()
                invokePlayPreviewVideo()
            }
        }
    }

    fun setImpressionCondition(
        moreThanViewPercent: Int,
        inMsTime: Long
    ) {
        // Applies from the next schedule; a job that is already running keeps its old delay.
        impressionViewPercent = moreThanViewPercent
        impressionDelay = inMsTime
    }

    fun setOnPlayPreviewVideo(onPlayPreviewVideo: (() -> Unit)?) {
        AppLog.v(
            logTag,
            "[baseAdVieHolder] setOnPlayPreviewVideo"
        )
        this.onPlayPreviewVideo = onPlayPreviewVideo
    }

    fun invokePlayPreviewVideo() {
        if (onPlayPreviewVideo != null) {
            AppLog.v(
                logTag,
                "[baseAdVieHolder] invokePlayPreviewVideo, isBannerShown:$isBannerShown, viewPercent:$viewPercent"
            )
            // Uses the same visibility test as checkImpressionCondition but does not need an
            // impression callback; fires once and then clears itself.
            if (isBannerShown &&
                (impressionViewPercent == DO_NOT_CARE_VIEW_PERCENT ||
                    viewPercent != 0 && viewPercent >= impressionViewPercent)
            ) {
                AppLog.v(logTag,"[baseAdVieHolder] fire PlayPreviewVideo")
                onPlayPreviewVideo?.invoke()
                onPlayPreviewVideo = null
            }
        }
    }

    fun onViewAttachedToWindow(owner: LifecycleOwner?) {
        // Replaces the scope only when the owner's scope differs; a null owner clears it.
        if (owner?.lifecycleScope != viewHolderLifecycleScope) {
            viewHolderLifecycleScope = owner?.lifecycleScope
        }
    }

    fun onViewDetachedFromWindow() {
        cancelWaitJob()
        // With the scope cleared, launchWaitUntilShown is a no-op until the view is attached
        // again.
        viewHolderLifecycleScope = null
    }

    fun onViewRecycled() {
        cancelWaitJob()
        viewHolderLifecycleScope = null
    }

    open fun onBindViewHolder(
        bannerModel: BannerModel
    ) {}

    open fun resizeContent(maxHeight: Int) {}

    companion object {
        /**
         * DO_NOT_CARE_VIEW_PERCENT and READY_FOR_WAITING_UNTIL_SHOWN share -1 but apply to
         * unrelated values, thresholds and flow emissions.
         */
        const val DO_NOT_CARE_VIEW_PERCENT = -1
        const val READY_FOR_WAITING_UNTIL_SHOWN = -1
        const val IMP_NO_DELAY = 0L
    }
}

/*
 * Splash ad container that works out how long the splash stays up. A successful load takes a
 * positive creative duration from a SplashModel; otherwise 1500 ms is used, and a failure also
 * shows a default logo. getDuration subtracts a stored entry-to-main time when that leaves a
 * positive remainder.
 */
package com.dradalia.talsaro.ads.views.container

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.di.AppComponent
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.ads.base.BaseAdContainer
import com.dradalia.talsaro.ads.views.view.SplashLogoImageView
import com.dradalia.talsaro.network.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.network.model.ad.v2.SplashModel
import logging.AppLog
import dagger.hilt.EntryPoints

class SplashContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseAdContainer(context, attrs, defStyleAttr) {

    companion object {
        private const val KEY_ENTRY_TO_MAIN_DURATION = "entry_to_main_duration" // entry to main launcher activity duration
    }

    /**
     * Resolved through Hilt EntryPoints from the application context on first use, which is the
     * first adjustDuration call.
     */
    private val pref by lazy {
        EntryPoints.get(
            MyApp.get().applicationContext,
            AppComponent::class.java
        ).appPreference
    }

    /**
     * 스플레시 요청 시, Ad Model 의 광고 Duration 값 수신 후 교체
     */
    private var duration = 1500L

    /**
     * 스플레시 광고의 duration 을 처리
     */
    private fun adjustDuration(duration: Long): Long {
        // previous duration - entry time to main activity = dead time
        val deadTime = duration - pref.getLong(KEY_ENTRY_TO_MAIN_DURATION, 0L)
        // For example, with duration 1500 and a stored 400, deadTime is 1100 and is returned. A
        // stored 1500 or more gives zero or less, so the full 1500 is kept.
        val finalDuration = if (deadTime > 0) deadTime else duration
        AppLog.d(TAG, "[splash] finalDuration : $finalDuration duration : $duration calDuration : $deadTime ")
        return finalDuration
    }

    fun getDuration(): Long {
        return adjustDuration(this.duration)
    }

    override fun handleFailure(slotTag: String, reason: String?) {
        super.handleFailure(slotTag, reason)

        with(this) {
            visibility = View.VISIBLE
            showDefaultSplash()
            // Resetting the duration stops a duration from an earlier success from outliving this
            // failure.
            duration = 1500L
        }
    }

    override fun handleSuccess(slotTag: String, model: BaseAdModel?) {
        super.handleSuccess(slotTag, model)

        // A non-SplashModel, a null creative or duration, or a value of zero or less all fall back
        // to 1500.
        duration = (model as? SplashModel)?.creative?.durationLong?.takeIf { it > 0L } ?: 1500L
    }

    fun showDefaultSplash() {
        AppLog.v(TAG, "[splash] showDefaultSplash")
        val logoView = SplashLogoImageView(context)
        addView(logoView.rootView)
        // The logo view's root is added before the default logo is displayed in it.
        logoView.displayDefaultLogo()
    }
}

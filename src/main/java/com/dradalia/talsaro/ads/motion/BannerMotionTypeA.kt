/*
 * Cycles through a list of image views with a timed fade-in, hold and fade-out. The inherited 100
 * ms timer reports elapsed time, and each tick posts a main-thread job that starts a fade-in at
 * the start of each 2600 ms cycle and a fade-out once 2000 ms of it have passed. Only the fade-out
 * carries the listener. When it starts, it moves the index to the next view. When it ends, it
 * resets the view it faded. stopMotion clears every marker so a restart begins at the first view.
 */
package com.dradalia.talsaro.ads.motion

import android.animation.Animator
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.ImageView
import androidx.lifecycle.LifecycleCoroutineScope
import com.dradalia.talsaro.ads.views.view.BannerMotionImageView
import com.dradalia.talsaro.util.DeviceUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLog
import kotlin.math.roundToInt

/**
 * A 타입 전환 애니메이션 적용 클래스
 * @param animateImageViews 광고 SDK 와 참조한 이미지 목록
 * **/
class BannerMotionTypeA(private val animateImageViews: ArrayList<ImageView>) : BannerMotion() {

    companion object {
        @JvmStatic
        private val TAG = BannerMotionTypeA::class.simpleName
    }

    private var index = 0
    private var animator: ViewPropertyAnimator? = null
    /**
     * -1 matches no real cycle, so the first tick (cycle 0) always starts a fade-in.
     */
    private var lastFadeInCycle = -1L
    private var lastFadeOutCycle = -1L

    private val fadeOutDuration = 600L
    private val holdDuration = 1400L
    private val fadeInDuration = 600L

    /**
     * Attached only to fade-outs, so a cancelled fade-in never advances the index.
     */
    private val listener = object : Animator.AnimatorListener {
        var currentTargetImageView: ImageView? = null

        override fun onAnimationRepeat(animation: Animator) = Unit

        override fun onAnimationEnd(animation: Animator) {
            // currentTargetImageView was captured at start, before advanceIndex moved the index
            // on.
            resetImage(currentTargetImageView)
        }

        override fun onAnimationCancel(animation: Animator) = Unit

        override fun onAnimationStart(animation: Animator) {
            currentTargetImageView = getCurrentImageView()
            advanceIndex()
        }
    }

    override fun startMotion(scope: LifecycleCoroutineScope?, standardLayoutSpec: BannerMotionImageView.LayoutSpec) {
        val standardFadeOutTranslateX = (DeviceUtil.density * 14f).roundToInt()
        val standardFadeInTranslateX = (14f * DeviceUtil.density).roundToInt()

        // Example: density 2 gives a standard of 28 px; magnification 1.5 gives 42 px.
        val fadeOutTranslateX = (standardFadeOutTranslateX * standardLayoutSpec.magnification).roundToInt()
        val fadeInTranslateX = (standardFadeInTranslateX * standardLayoutSpec.magnification).roundToInt()

        AppLog.debug(TAG, "[motion_banner_type_a] " +
                "standardFadeInTranslateX: $standardFadeInTranslateX standardFadeOutTranslateX: $standardFadeOutTranslateX " +
                "fadeOutTranslateX : $fadeOutTranslateX fadeInTranslateX : $fadeInTranslateX")

        setTimer(scheduleTimer(100) { timeElapse ->
            val target = getCurrentImageView() ?: return@scheduleTimer

            // With a null scope no animation ever runs, though the timer keeps ticking.
            scope?.launch(Dispatchers.Main) {

                // Example: timeElapse 2650 gives cycle 1 and slot 0, so the fade-in fires. Each
                // step fires once per cycle at the first tick at or past its slot.
                val cycle = timeElapse / getCycleDuration()
                val slot = (timeElapse % getCycleDuration()) / 100
                val runFadeIn = cycle != lastFadeInCycle
                if (runFadeIn) lastFadeInCycle = cycle
                // Requiring !runFadeIn keeps both steps off the same tick. The slot threshold is
                // (600 + 1400) / 100 = 20, i.e. 2000 ms into the cycle.
                val runFadeOut = !runFadeIn && cycle != lastFadeOutCycle &&
                        slot >= (fadeInDuration + holdDuration) / 100
                if (runFadeOut) lastFadeOutCycle = cycle
                when {
                    runFadeIn -> fadeIn(target, fadeInTranslateX)
                    runFadeOut -> fadeOut(target, fadeInTranslateX, fadeOutTranslateX)
                }

            }
        })
    }

    override fun stopMotion() {
        cancelTimer()
        animator?.cancel()
        animator = null
        index = 0
        lastFadeInCycle = -1L
        lastFadeOutCycle = -1L
    }

    private fun getCurrentImageView(): ImageView? = animateImageViews.getOrNull(index)

    private fun getCycleDuration(): Long = fadeOutDuration + holdDuration + fadeInDuration

    private fun fadeOut(target: View, fadeInTranslateX: Int, fadeOutTranslateX: Int) {
        animator?.cancel()
        // Continues left from the fade-in position. With 42 px each, the view goes from -42 to -84
        // while fading to 0.
        animator = animateViewTo(target, -(fadeInTranslateX + fadeOutTranslateX), 0f, fadeOutDuration, listener)
    }

    private fun fadeIn(target: View, fadeInTranslateX: Int) {
        animator?.cancel()
        animator = animateViewTo(target, -fadeInTranslateX, 1f, fadeInDuration)
    }

    private fun resetImage(target: ImageView?) {
        if (target != null) {
            target.translationX = 0f
            // The view is left hidden at its origin, so its next fade-in starts from alpha 0
            // there.
            target.alpha = 0f
        }
    }

    private fun advanceIndex() {
        // Wraps to 0 past the last view. An empty list keeps getCurrentImageView null, so ticks
        // return early.
        index++
        if (index >= animateImageViews.size) {
            index = 0
        }
    }
}

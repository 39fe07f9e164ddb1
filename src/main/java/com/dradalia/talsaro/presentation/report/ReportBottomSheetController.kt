/*
 * Drives the report screen's bottom sheet. initialize must run first: it binds the activity and
 * view binding, collapses the sheet and attaches the state listener, and every other method reads
 * those lateinit fields. On each layout pass, onGlobalLayout checks the soft keyboard and, through
 * scheduleAnimation, swaps the sheet for an icon while the keyboard is up and brings it back when
 * the keyboard closes. The sheet height is sized from its stat section, a spring bounce can be
 * played after layout, and the nested listener updates the backdrop, arrow and keyboard as the
 * sheet moves.
 */
package com.dradalia.talsaro.presentation.report

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import app.databinding.MemoWriteBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dradalia.talsaro.R.anim as AnimRes
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.extension.hideSoftInput
import com.dradalia.talsaro.extension.isKeyboardShowing
import com.dradalia.talsaro.util.DeviceUtil
import kotlin.math.roundToInt

class ReportBottomSheetController {
    private lateinit var mActivity: ReportWriteActivity
    private lateinit var binding: MemoWriteBinding
    private var behavior: BottomSheetBehavior<CoordinatorLayout> = BottomSheetBehavior()

    /**
     * Set when the keyboard appears while statBarHeight is below 1. It makes the next hide wait
     * 200 ms and is cleared once a hide has run.
     */
    private var waitingForKeyboard = false
    // Last visibility requested for the sheet (View.VISIBLE or View.GONE)
    private var animState = View.VISIBLE

    private fun scheduleAnimation(state: Int) {
        // Recorded before the post runs, so layout passes in between already see the new state and
        // do not schedule the same change again.
        animState = state
        if (state == View.GONE) {
            Handler(Looper.getMainLooper()).postDelayed({
                animateHide()
            }, if (waitingForKeyboard) 200L else 0L)
        } else {
            Handler(Looper.getMainLooper()).postDelayed({
                animateShow()
            }, 0L)
        }
    }

    private fun animateHide() {
        val anim = AnimationUtils.loadAnimation(mActivity, AnimRes.slide_with_fade_out)
        anim.setInterpolator(mActivity, android.R.interpolator.accelerate_decelerate)
        binding.layoutBottomSheet.startAnimation(anim)
        // Visibility turns GONE as soon as the animation starts, and the icon fades in to take the
        // sheet's place.
        binding.layoutBottomSheet.visibility = View.GONE
        binding.btnBottomSheetIcon.visibility = View.VISIBLE
        binding.btnBottomSheetIcon.startAnimation(AnimationUtils.loadAnimation(mActivity, AnimRes.fade_in_3mill))

        waitingForKeyboard = false
    }

    private fun animateShow() {
        val anim = AnimationUtils.loadAnimation(mActivity, AnimRes.slide_with_fade_in)
        anim.setInterpolator(mActivity, android.R.interpolator.accelerate_decelerate)
        binding.layoutBottomSheet.visibility = View.VISIBLE
        binding.layoutBottomSheet.startAnimation(anim)
        binding.btnBottomSheetIcon.visibility = View.GONE
    }

    private fun scheduleSpringIn() {
        Handler(Looper.getMainLooper()).postDelayed({
            springSheetUp()
        }, 200)
    }

    private fun springSheetUp() {
        // Lifts the sheet 150 px with a spring that does not bounce, then lets it fall back after
        // 400 ms.
        SpringAnimation(binding.layoutBottomSheet, DynamicAnimation.TRANSLATION_Y, -150F).apply {
            spring.dampingRatio = SpringForce.DAMPING_RATIO_NO_BOUNCY
            start()
        }.also {
            Handler(Looper.getMainLooper()).postDelayed({
                springSheetDown()
            }, 400)
        }
    }

    private fun springSheetDown() {
        SpringAnimation(binding.layoutBottomSheet, DynamicAnimation.TRANSLATION_Y, 0F).apply {
            spring.stiffness = 400F
            // A damping ratio of 0.3 lets the return overshoot and bounce before the sheet settles
            // at its resting position.
            spring.dampingRatio = 0.3F
            start()
        }
    }

    fun initialize(activity: ReportWriteActivity, binding: MemoWriteBinding) {
        this.mActivity      = activity
        this.binding        = binding
        binding.layoutBottomSheet.visibility = View.VISIBLE
        this.behavior       = BottomSheetBehavior.from(binding.layoutBottomSheet)
        behavior.state      = BottomSheetBehavior.STATE_COLLAPSED
        behavior.setBottomSheetCallback(BottomSheetStateListener(binding, this))
    }

    fun isInitiated(): Boolean = true
    fun isCollapsed(): Boolean = behavior.state == BottomSheetBehavior.STATE_COLLAPSED
    fun isExpanded():  Boolean  = behavior.state == BottomSheetBehavior.STATE_EXPANDED

    /**
     * Does nothing while the sheet is expanded. Because it compares against the last requested
     * state, a hide or show is scheduled only once for each keyboard change, however many layout
     * passes arrive.
     */
    fun onGlobalLayout(statBarHeight: Int) {
        if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            return
        }

        when {
            binding.layoutRoot.isKeyboardShowing() && animState == View.VISIBLE -> {
                // When statBarHeight is 0, no hide is scheduled on this pass. Only the flag is
                // set, so the later hide waits 200 ms.
                if (statBarHeight >= 1) {
                    scheduleAnimation(View.GONE)
                } else {
                    waitingForKeyboard = true
                }
            }
            !binding.layoutRoot.isKeyboardShowing() && animState == View.GONE -> {
                scheduleAnimation(View.VISIBLE)
            }
        }
    }

    fun setBottomSheetBehaviorHeight() {
        // Example: density 2, device height 2000, stat content 900 px. Peek is 136 and the cap is
        // 1800, so the height is 900 + 136 = 1036, or 956 with a soft navigation bar (1036 - 80).
        val bottomSheetHeight   = (68 * DeviceUtil.density).roundToInt()

        behavior.peekHeight     = bottomSheetHeight
        val screenHeight        = (DeviceUtil.mDeviceHeight * 0.90).toInt()
        val statLayout          = binding.layoutBottomSheet.findViewById<LinearLayout>(ViewIdConstants.layoutStat)

        // The UNSPECIFIED specs give the stat layout's natural content height, not a height
        // limited by the sheet's current size.
        statLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val statLayoutHeight    = statLayout.measuredHeight
        val layoutParams        = binding.layoutBottomSheet.layoutParams

        layoutParams.height = if (statLayoutHeight < screenHeight) {
            statLayoutHeight + bottomSheetHeight
        } else screenHeight

        if (DeviceUtil.hasSoftNavigationBar(mActivity)) {
            layoutParams.height -= (40 * DeviceUtil.density).roundToInt()
        }
        binding.layoutBottomSheet.layoutParams = layoutParams
    }

    fun setCollapsed() {
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Returns true only when an expanded sheet was collapsed, so the caller knows the event was
     * handled.
     */
    fun setCollapsedIfExpandedNow(): Boolean {
        return if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            setCollapsed()
            true
        } else {
            false
        }
    }

    fun setExpanded() {
        // Clearing focus from the current view and focusing the sheet moves input away from any
        // text field before the sheet expands.
        mActivity.currentFocus?.clearFocus()
        binding.layoutBottomSheet.requestFocus()
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun showSpringAnimation() {
        // Posting to the sheet defers the start until its pending layout is done. With the 200 ms
        // delay and 400 ms hold, the sheet rises at about 200 ms and drops back at about 600 ms.
        binding.layoutBottomSheet.post {
            scheduleSpringIn()
        }
    }

    /**
     * Nested listener that reaches into the controller for its activity, so it needs a controller
     * that has been initialized.
     */
    class BottomSheetStateListener(
        private val binding:       MemoWriteBinding,
        private val controller:    ReportBottomSheetController,
    ) : BottomSheetBehavior.BottomSheetCallback() {

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // The backdrop alpha follows the slide but is capped at 0.8. For example, an offset of
            // 0.95 gives 0.8 and an offset of 0.5 gives 0.5.
            val tempOffset = if (slideOffset > 0.8) 0.8F else slideOffset
            binding.backgroundForDetailFragment.alpha = tempOffset
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    binding.imgBottomSheetArrow.setImageResource(DrawableResources.layer_arrow_up)
                    // The backdrop only takes clicks while the sheet is expanded.
                    binding.backgroundForDetailFragment.isClickable = false
                }

                BottomSheetBehavior.STATE_EXPANDED -> {
                    // If the scroll view is at the very top, it is nudged down 30 px.
                    if (binding.scrollView.scrollY == 0) binding.scrollView.smoothScrollTo(0,30)
                    binding.backgroundForDetailFragment.isClickable = true
                    controller.mActivity.hideSoftInput()
                    binding.imgBottomSheetArrow.setImageResource(DrawableResources.layer_arrow_down)
                    controller.mActivity.reportGaEvent("activityRecord", "click", "report", 0)
                }
            }
        }
    }
}

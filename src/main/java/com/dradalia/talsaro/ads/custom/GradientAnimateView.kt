/*
 * A rounded, flat card holding a button with a gradient strip that sweeps across it in a loop.
 * gradientAnimate moves the strip to one button-width left of the button and animates its
 * translation across. When a pass ends, animatorListener starts the next pass after
 * animateLoopDelay, so the sweep repeats until onDetachedFromWindow cancels both animators.
 * gradientAnimateWithEasyIn also slides the whole card up from the device height before the sweep.
 */
package com.dradalia.talsaro.ads.custom

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import com.dradalia.talsaro.ads.extension.getDeviceHeight
import com.dradalia.talsaro.util.DeviceUtil
import app.databinding.GradientAnimateBinding
import kotlin.math.roundToInt

class GradientAnimateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {
    private val binding: GradientAnimateBinding
    /**
     * Pause before each repeated pass; the init block sets it to 1950 ms.
     */
    var animateLoopDelay = 0L

    // Restarts the gradient sweep after each pass
    private val animatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        // Each finished pass schedules the next one, which is what keeps the sweep looping.
        override fun onAnimationEnd(animation: Animator) {
            gradientAnimate(animateLoopDelay)
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {

        }
    }

    init {

        // Converts 12 dp to whole pixels; for example, a density of 2.75 gives 33 px.
        radius = 12.times(DeviceUtil.density).roundToInt().toFloat()

        cardElevation = 0F
        binding = GradientAnimateBinding.inflate(LayoutInflater.from(context), this, true)

        animateLoopDelay = 1950
    }

    private fun GradientAnimateBinding.cancelAnimations() {
        val gradientView = this.buttonGradient

        // Clears the listeners before cancelling so the end callback fired by cancel cannot
        // restart the sweep. This first animator is the card's own slide-in.
        animate().setListener(null)
        animate().cancel()

        gradientView.animate().setListener(null)
        gradientView.animate().cancel()
    }

    fun gradientAnimate(startDelay: Long = 0) {
        binding.buttonGradient.x = binding.buttonMoreInfo.x - binding.buttonMoreInfo.width

        binding.buttonGradient.animate()
            .setStartDelay(startDelay)
            .translationX(binding.buttonMoreInfo.width.toFloat())
            .setDuration(1150L)
            .setListener(animatorListener)
    }

    fun gradientAnimateWithEasyIn(startDelay: Long = 0, animStartDelay: Long = 0) {
        // Places the card at the device height (off the bottom), then animates it back to
        // translation 0 over 550 ms.
        this.y = getDeviceHeight().toFloat()
        this.animate()
            .setStartDelay(startDelay)
            .translationY(0f)
            .setDuration(550L)
            .start()

        gradientAnimate(animStartDelay)
    }

    fun gradientOff() {
        binding.buttonGradient.visibility = View.INVISIBLE
    }

    override fun onDetachedFromWindow() {
        binding.cancelAnimations()


        super.onDetachedFromWindow()
    }

    fun setButtonText(text: String) {
        binding.buttonMoreInfo.text = text
    }

    /**
     * Clicks go to the inner button rather than the card.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.buttonMoreInfo.setOnClickListener(l)
    }
}

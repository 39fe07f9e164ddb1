/*
 * Shows a Bluetooth thermometer's connection state with a name line, a status button and a timeout
 * panel that slides in from the bottom. Callers switch state with onConnected, onDisconnected or
 * onSearching. Each of these fully restyles the status button and the name line, so they can be
 * called in any order and repeatedly. Click handlers come from outside, and height changes of the
 * whole view go to the listener set by setOnViewHeightChanged.
 */
package com.dradalia.talsaro.body.temperature.custom

import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.databinding.ViewBluetoothStatusBinding
import com.dradalia.talsaro.R.anim as AnimRes
import com.dradalia.talsaro.ColorResources as ColorRes
import com.dradalia.talsaro.DrawableRes
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.extension.bindings.setVisibleIf
import com.dradalia.talsaro.extension.delayOnLifecycle
import com.dradalia.talsaro.util.SizeUtil
import com.dradalia.talsaro.util.ViewBackgroundUtil
import com.dradalia.talsaro.util.getString
import com.dradalia.talsaro.util.setTextAndShowIfNotNull

class BluetoothStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with this view as parent and attached at once, so every child reached through
     * binding exists from construction on.
     */
    private val binding = ViewBluetoothStatusBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Stays null until setOnViewHeightChanged is called; until then height changes are not
     * reported.
     */
    private var sizeChangedListener: SizeChangeListener? = null

    /**
     * Turns the name line into a clickable prompt, underlined over its whole length and without an
     * icon; both the disconnected and the searching states use it.
     */
    private fun showConnectableThermometer() {
        val content = SpannableString(getString(StringRes.connectable_thermometer))
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        binding.nameToMarkTextView.text = content
        binding.nameToMarkTextView.isClickable = true
        binding.nameToMarkTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
    }

    /**
     * Connected form of the name line: the device name with a leading gray thermometer icon, and
     * clicking switched off.
     */
    private fun showNameToMark(name: String?) {
        binding.nameToMarkTextView.run {
            setTextAndShowIfNotNull(name)
            isClickable = false
            setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(context, DrawableRes.vic_thermometer_20sp_gray8), null, null, null)
        }
    }

    /**
     * The isShown guard makes a second call do nothing while the panel is already hidden.
     * Visibility is switched off only in the delayed block, so the slide-out animation plays
     * before the panel disappears.
     */
    fun hideScanningTimeOut() {
        binding.connectionFailedConstraintLayout.takeIf { it.isShown }?.run {
            startAnimation(AnimationUtils.loadAnimation(context, AnimRes.slide_out_to_bottom))
            delayOnLifecycle(500) {
                isVisible = false
            }
        }
    }

    /**
     * Connected state: the status button offers to disconnect, on a gray background with a close
     * icon and dark text.
     */
    fun onConnected(name: String?) {
        showNameToMark(name)
        binding.statusTextView.text = getString(StringRes.disconnect_bluetooth)
        // The 4 dp corner radius is converted to pixels for the current screen density before the
        // rounded background is drawn.
        ViewBackgroundUtil.drawRoundBackground(binding.statusTextView, ColorRes.gray_3, SizeUtil.convertDpToPx(context, 4.0).toFloat())
        binding.statusTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, DrawableRes.vic_close_13sp_gray10), null, null, null)
        binding.statusTextView.setTextColor(ContextCompat.getColor(context, ColorRes.gray_10))
    }

    /**
     * Disconnected state; it differs from onSearching only in the status text.
     */
    fun onDisconnected() {
        showConnectableThermometer()
        binding.statusTextView.text = getString(StringRes.connect_bluetooth)
        ViewBackgroundUtil.drawRoundBackground(binding.statusTextView, ColorRes.kidsnotered, SizeUtil.convertDpToPx(context, 4.0).toFloat())
        binding.statusTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, DrawableRes.vic_thermometer_14sp_white), null, null, null)
        binding.statusTextView.setTextColor(ContextCompat.getColor(context, ColorRes.white))
    }

    fun onSearching() {
        showConnectableThermometer()
        binding.statusTextView.text = getString(StringRes.on_bluetooth_searching)
        ViewBackgroundUtil.drawRoundBackground(binding.statusTextView, ColorRes.kidsnotered, SizeUtil.convertDpToPx(context, 4.0).toFloat())
        binding.statusTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, DrawableRes.vic_thermometer_14sp_white), null, null, null)
        binding.statusTextView.setTextColor(ContextCompat.getColor(context, ColorRes.white))
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)

        // Only height changes are reported, as (new, old), and a resize that changes only the
        // width is ignored. For example, a first layout from height 0 to 120 px passes (120, 0).
        sizeChangedListener?.takeIf { height != oldHeight }?.onSizeChanged(height, oldHeight)
    }

    fun setBluetoothDeviceNameVisible(isVisible: Boolean) {
        binding.nameToMarkTextView.setVisibleIf(isVisible)
    }

    fun setOnConnectableThermometerClick(onClickListener: OnClickListener) {
        binding.nameToMarkTextView.setOnClickListener(onClickListener)
    }

    fun setOnRetryClick(onClickListener: OnClickListener) {
        binding.retryTextView.setOnClickListener(onClickListener)
    }

    fun setOnStatusClick(onClickListener: OnClickListener) {
        binding.statusTextView.setOnClickListener(onClickListener)
    }

    fun showScanningTimeOut() {
        // Runs only when the panel is not shown, so repeated timeouts do not restart the slide-in.
        // The panel is made visible in the delayed block, after the animation has started.
        binding.connectionFailedConstraintLayout.takeIf { !it.isShown }?.run {
            startAnimation(AnimationUtils.loadAnimation(context, AnimRes.slide_in_from_bottom))
            delayOnLifecycle(500) {
                isVisible = true
            }
        }
    }

    // Consume all touches so they do not reach the views underneath
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return true
    }

    fun setOnViewHeightChanged(onSizeChangedListener: SizeChangeListener) {
        sizeChangedListener = onSizeChangedListener
    }

    companion object
}

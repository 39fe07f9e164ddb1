/*
 * A compound view that shows a temperature as text with a Celsius unit and reports text changes to
 * a listener. setTemperature writes the text, the temperature property parses it back, and
 * TemperatureTextWatcher reads that property on each change. Text written by setTemperature
 * therefore also reaches the listener.
 */
package com.dradalia.talsaro.body.temperature.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.BaseBodyTemperatureBinding
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.StyleableIds
import com.dradalia.talsaro.extension.bindings.setVisibleIf
import com.dradalia.talsaro.util.SizeUtil
import com.dradalia.talsaro.util.getString

class InputUsingBluetoothView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attributeSet, defStyleAttr) {
    private val binding = BaseBodyTemperatureBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val array = context.theme.obtainStyledAttributes(attributeSet, StyleableIds.InputUsingBluetoothView, defStyleAttr, 0)
        try {
            // The default is false. When true, the receiving animation is shown and its text gets
            // a 16 dp top margin; otherwise the margin is 0.
            val isReceivingVisible = array.getBoolean(StyleableIds.InputUsingBluetoothView_receivingBluetoothAnimation_isVisible, false)
            val topMarginInDp = if (isReceivingVisible) 16.0 else 0.0
            val topMarginInPx = SizeUtil.convertDpToPx(context, topMarginInDp)
            (binding.receivingBluetoothTextView.layoutParams as? ConstraintLayout.LayoutParams)?.topMargin = topMarginInPx
            binding.receivingBluetoothLottieAnimationView.setVisibleIf(isReceivingVisible)
        } finally {
            array.recycle()
        }
    }

    /**
     * Reverses setTemperature: for 36.5 the text is "36.5 " followed by the Celsius string. The
     * suffix is removed and the remainder is parsed, and a null text gives 0.0.
     */
    val temperature
        get() = binding.temperatureTextView.text
            ?.toString()
            ?.removeSuffix(getString(StringResourceIds.celsius))
            ?.toDouble() ?: .0

    fun onConvertClick(onClickListener: OnClickListener) {
        binding.convertingInputMethodTextView.setOnClickListener(onClickListener)
    }

    fun setOnTemperatureChangeListener(onTemperatureChangeListener: TemperatureChangeListener) {
        // Each call adds another watcher rather than replacing the earlier one, so calling it
        // twice reports every change twice.
        binding.temperatureTextView.addTextChangedListener(
            TemperatureTextWatcher(onTemperatureChangeListener, this)
        )
    }

    fun setTemperature(temperature: Double?) {
        // A null temperature is written as 0.0.
        binding.temperatureTextView.text = "%s %s".format((temperature ?: .0).toString(), getString(StringResourceIds.celsius))
    }

    companion object
}

/*
 * A compound view that takes a temperature from two number pickers, one for the whole part and one
 * for tenths. The temperature property adds the two picker values, and setTemperature splits a
 * number back into them. The value-change listeners forward the recomputed property to a
 * TemperatureChangeListener. Changing either picker reports the full temperature, not only the
 * part that changed.
 */
package com.dradalia.talsaro.body.temperature.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.NumberPicker
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.InputBodyTemperatureBinding
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.util.SizeUtil
import com.dradalia.talsaro.util.ViewBackgroundUtil

class InputWithoutBluetoothView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attributeSet, defStyleAttr) {
    private val binding = InputBodyTemperatureBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val boxRoundedCornerInDp = SizeUtil.convertDpToPx(context, 4.0).toFloat()
        ViewBackgroundUtil.drawRoundBackground(binding.currentSelectedBodyTemperatureBackgroundView, ColorResources.gray_1, boxRoundedCornerInDp)
    }

    val temperature
        get() = binding.bodyTemperatureDecimalPartNumberPicker.value + (binding.bodyTemperatureFractionalPartNumberPicker.value / 10.0)

    fun setOnTemperatureChangeListener(onTemperatureChangeListener: TemperatureChangeListener) {
        // The view is captured here because inside binding.run the receiver this refers to the
        // binding.
        val view = this
        binding.run {
            // setOnValueChangedListener replaces any earlier listener, so only the most recent
            // TemperatureChangeListener is notified.
            bodyTemperatureDecimalPartNumberPicker.setOnValueChangedListener { numberPicker, oldValue, newValue ->
                notifyDecimalPartChanged(
                    onTemperatureChangeListener, view, numberPicker, oldValue, newValue
                )
            }
            bodyTemperatureFractionalPartNumberPicker.setOnValueChangedListener { numberPicker, oldValue, newValue ->
                notifyFractionalPartChanged(onTemperatureChangeListener, view, numberPicker, oldValue, newValue)
            }
        }
    }

    fun setTemperature(temperature: Double?) {
        // The number is rounded to one decimal place and its string form is split at the dot. For
        // example, 36.5 sets 36 and 5, and null sets both pickers to 0.
        val rounded = temperature?.let { Math.round(it * 10) / 10.0 }
        // Rounding first keeps the fractional part to one digit. For 37.96 it gives 379.6, rounded
        // to 380, then 38.0, so the pickers get 38 and 0.
        binding.bodyTemperatureDecimalPartNumberPicker.value = rounded?.toString()?.split(".")?.get(0)?.toInt() ?: 0
        binding.bodyTemperatureFractionalPartNumberPicker.value = rounded?.toString()?.split(".")?.get(1)?.toInt()
            ?: 0
    }

    private fun notifyDecimalPartChanged(
        onTemperatureChangeListener: TemperatureChangeListener,
        view: InputWithoutBluetoothView,
        numberPicker: NumberPicker,
        oldValue: Int,
        newValue: Int
    ) {
        // Nothing is reported when the picker value did not actually change.
        if (oldValue == newValue) {
            return
        }

        onTemperatureChangeListener.onTemperatureChange(view.temperature)
    }

    private fun notifyFractionalPartChanged(
        onTemperatureChangeListener: TemperatureChangeListener,
        view: InputWithoutBluetoothView,
        numberPicker: NumberPicker,
        oldValue: Int,
        newValue: Int
    ) {
        // This is the same guard as for the whole part.
        if (oldValue == newValue) {
            return
        }

        onTemperatureChangeListener.onTemperatureChange(view.temperature)
    }

    companion object
}

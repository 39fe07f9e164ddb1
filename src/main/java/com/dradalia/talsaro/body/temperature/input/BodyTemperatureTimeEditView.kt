/*
 * Builds the screen for editing a record's time with hour and minute pickers, and a toolbar with a
 * back button and title. setViewModel must be called to load the current "HH:mm" time into the
 * pickers. After that, each picker change writes the combined time back through
 * BodyTemperatureInputViewModel.setTime, and the back button calls cancel.
 */
package com.dradalia.talsaro.body.temperature.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.NumberPicker
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.databinding.BodyTemperatureTimeEditBinding
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.util.SizeUtil
import com.dradalia.talsaro.util.ViewBackgroundUtil

class BodyTemperatureTimeEditView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    companion object

    @Suppress("RemoveRedundantBackticks")
    private val binding: BodyTemperatureTimeEditBinding =
        BodyTemperatureTimeEditBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val roundRadiusInsidePx = SizeUtil.convertDpToPx(context, 4.0)

        ViewBackgroundUtil.drawRoundBackground(binding.save, ColorResources.kidsnotered, roundRadiusInsidePx)

        binding.toolbarBinding.btnBack.background = ContextCompat.getDrawable(context, DrawableResources.vic_arrow_back_white)
        binding.toolbarBinding.lblTitle.text = context.getString(StringResourceIds.edit_record_time)
    }

    /**
     * Ignores callbacks where the value did not change. Otherwise it rebuilds the time from both
     * pickers, zero-padding each part, so 9 and 5 become "09:05".
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onHourChanged(
        viewModel: BodyTemperatureInputViewModel,
        binding: BodyTemperatureTimeEditBinding,
        picker: NumberPicker?,
        oldVal: Int,
        newVal: Int
    ) {
        if (oldVal == newVal) return
        val stringBuilder = StringBuilder()
        stringBuilder.append(String.format("%02d", binding.hourNumberPicker.value))
        stringBuilder.append(":")
        stringBuilder.append(String.format("%02d", binding.minuteNumberPicker.value))
        viewModel.setTime(stringBuilder.toString())
    }

    /**
     * Does the same as onHourChanged, so moving either picker saves the full time string.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onMinuteChanged(
        viewModel: BodyTemperatureInputViewModel,
        binding: BodyTemperatureTimeEditBinding,
        picker: NumberPicker?,
        oldVal: Int,
        newVal: Int
    ) {
        if (oldVal == newVal) return
        val stringBuilder = StringBuilder()
        stringBuilder.append(String.format("%02d", binding.hourNumberPicker.value))
        stringBuilder.append(":")
        stringBuilder.append(String.format("%02d", binding.minuteNumberPicker.value))
        viewModel.setTime(stringBuilder.toString())
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onCancelClicked(viewModel: BodyTemperatureInputViewModel, view: View) {
        viewModel.cancel()
    }

    /**
     * Splits the stored "HH:mm" time at the colon; for example, "07:30" sets the hour picker to 7
     * and the minute picker to 30. A null time sets both pickers to 0. The listeners are attached
     * after the initial values are set, so they react only to later changes.
     */
    fun setViewModel(viewModel: BodyTemperatureInputViewModel) {
        binding.viewModel = viewModel
        binding.toolbarBinding.btnBack.setOnClickListener {
            onCancelClicked(viewModel, it)
        }

        binding.hourNumberPicker.value = viewModel.getTime()?.split(":")?.get(0)?.toInt() ?: 0
        binding.minuteNumberPicker.value = viewModel.getTime()?.split(":")?.get(1)?.toInt() ?: 0

        binding.hourNumberPicker.setOnValueChangedListener { picker: NumberPicker?, oldVal: Int, newVal: Int ->
            onHourChanged(viewModel, binding, picker, oldVal, newVal)
        }
        binding.minuteNumberPicker.setOnValueChangedListener { picker: NumberPicker?, oldVal: Int, newVal: Int ->
            onMinuteChanged(viewModel, binding, picker, oldVal, newVal)
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Consumes all input events.
        return true
    }
}

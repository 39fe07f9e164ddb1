/*
 * Builds the compact body temperature input card from its data-binding layout. It rounds the card
 * and its buttons when created, then init binds a BodyTemperatureInputViewModel and shows
 * Bluetooth temperature readings. Unlike the detail view, it has no toolbar or symptom field.
 */
package com.dradalia.talsaro.body.temperature.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import app.databinding.BodyTemperatureInputBinding
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.util.SizeUtil
import com.dradalia.talsaro.util.ViewBackgroundUtil

class BodyTemperatureInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    companion object

    @Suppress("RemoveRedundantBackticks")
    private val binding: BodyTemperatureInputBinding =
        BodyTemperatureInputBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The outer card uses a 16dp corner radius, while the cancel and save buttons use 4dp.
        val roundRadiusOutsidePx = SizeUtil.convertDpToPx(context, 16.0)
        val roundRadiusInsidePx = SizeUtil.convertDpToPx(context, 4.0)

        ViewBackgroundUtil.drawRoundBackground(
            binding.backgroundConstraintLayout,
            ColorResources.white,
            roundRadiusOutsidePx
        )
        ViewBackgroundUtil.drawRoundBackground(binding.cancel, ColorResources.bluegray_1, roundRadiusInsidePx)
        ViewBackgroundUtil.drawRoundBackground(binding.save, ColorResources.kidsnotered, roundRadiusInsidePx)
    }

    /**
     * Swaps the Bluetooth reading area for the manual-entry widgets and shows the temperature
     * text.
     */
    fun convertInputMethodToManual() {
        binding.inputWithoutBluetoothView.visibility = View.VISIBLE
        binding.inputUsingBluetoothView.visibility = View.GONE
        binding.temperatureTextView.visibility = View.VISIBLE
    }

    /**
     * Must be called after creation. The data binding and the reading observer both depend on the
     * view model and lifecycle owner given here.
     */
    fun init(viewModel: BodyTemperatureInputViewModel, lifecycleOwner: LifecycleOwner) {
        binding.viewModel = viewModel
        binding.lifecycleOwner = lifecycleOwner

        viewModel.bluetoothEvent
            .observe(lifecycleOwner) { event ->
                if (event is BodyTemperatureInputEvent.BodyTemperatureInput) {
                    binding.inputUsingBluetoothView.setTemperature(event.temperature)
                }
            }
    }

    /**
     * Consumes every touch so nothing passes through to the views underneath.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Consumes all input events.
        return true
    }
}

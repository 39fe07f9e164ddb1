/*
 * Shows a possibly null temperature on RoundCountIndicatorWithExtraView and colours it from the
 * monthly and fever-standard flags, telling the colour helper whether a value is present.
 */
package com.dradalia.talsaro.body.temperature.custom

import app.fever.applyTemperatureFormat
import app.fever.applyTemperatureTextColor

object TemperatureBinder {

    @JvmStatic
    fun RoundCountIndicatorWithExtraView.setTemperature(temperature: Double?, feverStandard: Boolean, isMonthly: Boolean) {
        binding.temperatureTextView.applyTemperatureFormat(temperature)
        binding.temperatureTextView.applyTemperatureTextColor(
                isMonthly,
                feverStandard,
                temperature != null,
        )
    }
}

package com.dradalia.talsaro.body.temperature.custom

import formatting.TemperatureFormatter

object TemperatureBinder {

    @JvmStatic
    fun RoundCountIndicatorWithExtraView.setTemperature(temperature: Double?, feverStandard: Boolean, isMonthly: Boolean) {
        TemperatureFormatter.applyTemperatureFormat(binding.temperatureTextView, temperature)
        TemperatureFormatter.applyTemperatureTextColor(
                binding.temperatureTextView,
                isMonthly,
                feverStandard,
                temperature != null,
        )
    }
}

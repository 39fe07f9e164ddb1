package com.dradalia.talsaro.body.temperature.record

sealed class CountryEvent {
    /**
     * Whether a BLE thermometer is supported for the current country, and whether the
     * thermometer information (device name, connectable thermometers) is shown.
     */
    data class ThermometerSetting(
        val isSupportBleThermometer: Boolean,
        val isShowingThermometerInfoTextView: Boolean
    ) : CountryEvent()
}

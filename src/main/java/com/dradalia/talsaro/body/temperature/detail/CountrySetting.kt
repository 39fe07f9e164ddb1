/*
 * Wraps one BLE-support flag in a sealed type whose toString reports the name CountrySetting.
 */
package com.dradalia.talsaro.body.temperature.detail

sealed class CountrySetting {

    data class CountrySettingValue(val isSupportBleThermometer: Boolean) : CountrySetting() {
        override fun toString(): String {
            return "CountrySetting(isSupportBleThermometer=$isSupportBleThermometer)"
        }
    }
}

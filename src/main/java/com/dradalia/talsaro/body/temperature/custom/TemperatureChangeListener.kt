package com.dradalia.talsaro.body.temperature.custom

/**
 * Told the temperature that the manual pickers of InputWithoutBluetoothView now show.
 */
fun interface TemperatureChangeListener {
    fun onTemperatureChange(temperature: Double)
}

/*
 * Carries a temperature reading, as a Double, from the view model to the input views.
 */
package com.dradalia.talsaro.body.temperature.input

sealed class BodyTemperatureInputEvent {
    data class BodyTemperatureInput(val temperature: Double) : BodyTemperatureInputEvent()
}

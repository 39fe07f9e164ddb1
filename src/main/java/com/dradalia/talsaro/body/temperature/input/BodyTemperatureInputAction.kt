/*
 * Defines the three user actions on the body temperature input screen: save, cancel and manual
 * input.
 */
package com.dradalia.talsaro.body.temperature.input

sealed class BodyTemperatureInputAction {
    object SaveAction: BodyTemperatureInputAction()

    object CancelAction: BodyTemperatureInputAction()

    object ManualInputAction: BodyTemperatureInputAction()
}

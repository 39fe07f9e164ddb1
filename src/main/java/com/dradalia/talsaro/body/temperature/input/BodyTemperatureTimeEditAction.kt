/*
 * Defines the single action that confirms an edited record time.
 */
package com.dradalia.talsaro.body.temperature.input

sealed class BodyTemperatureTimeEditAction {
    object ConfirmAction: BodyTemperatureTimeEditAction()
}

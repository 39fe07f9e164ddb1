/*
 * Defines the single idle UI state for body temperature input.
 */
package com.dradalia.talsaro.body.temperature.input

sealed class BodyTemperatureUiState {
    object IdleState: BodyTemperatureUiState()
}

package com.dradalia.talsaro.body.temperature.detail

sealed class VibratorEvent {
    /**
     * A thermometer connection change that the user should feel: the screen vibrates briefly.
     */
    object Vibrate : VibratorEvent()
}

package com.dradalia.talsaro.body.temperature.record

/**
 * Single marker value: the screen vibrates briefly.
 */
sealed class VibratorEvent {
    object Vibrate : VibratorEvent()
}

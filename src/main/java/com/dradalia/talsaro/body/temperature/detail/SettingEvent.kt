package com.dradalia.talsaro.body.temperature.detail

sealed class SettingEvent {
    /**
     * The Bluetooth setting is closed and the screen goes back to showing the records.
     */
    object Dismiss : SettingEvent()
}

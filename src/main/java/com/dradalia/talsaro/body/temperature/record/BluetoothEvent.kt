package com.dradalia.talsaro.body.temperature.record

/**
 * Link states of the thermometer; only Connected carries data, a name that may be null.
 */
sealed class BluetoothEvent {
    object Disconnected : BluetoothEvent()
    object ScanningTimeOut : BluetoothEvent()
    data class Connected(val nameToMark: String?) : BluetoothEvent()
    object Searching : BluetoothEvent()
}

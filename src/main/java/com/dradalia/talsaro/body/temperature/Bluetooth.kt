package com.dradalia.talsaro.body.temperature

/**
 * The Bluetooth thermometer link's states, as BluetoothTemperatureRepository reports them to the
 * record, input and detail screens.
 */
object Bluetooth {
    enum class Status { STARTED, CONNECTED, RECEIVED, DISCONNECTED, SCAN_FAILED, STOPPED }
}

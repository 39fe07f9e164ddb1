/*
 * Base thermometer description holding names and GATT UUIDs; displayName and getTemperature return
 * null unless a subclass overrides them.
 */
package com.dradalia.talsaro.body.temperature.repository

open class ThermometerDevice(
    open val productName: String? = null,
    open val modelName: String,
    open val serviceUUID: String,
    open val characteristicReadableUUID: String,
    open val descriptorUUID: String
) {
    open val displayName: String?
        get() = null

    open fun getTemperature(bs: ByteArray?): String? = null
}

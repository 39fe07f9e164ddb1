/*
 * Describes the SH-1000 thermometer with default names and GATT UUIDs, a display name equal to
 * productName, and decoding of a reading packet. The base class is given null as productName, but
 * this class overrides the property, so productName reads this class's value.
 */
package com.dradalia.talsaro.body.temperature.repository

data class Sh1000Device (
    override val productName: String = "BRT-mnitfv3242",
    override val modelName: String = "SH-1000",
    override val serviceUUID: String = "0003CCD0-0000-1000-8000-00805F9B0131",
    override val characteristicReadableUUID: String = "0003CCD1-0000-1000-8000-00805F9B0131",
    override val descriptorUUID:String = "00002902-0000-1000-8000-00805F9B34FB"
) : ThermometerDevice(
    null,
    modelName,
    serviceUUID,
    characteristicReadableUUID,
    descriptorUUID
) {
    override val displayName: String?
        get() = this.productName

    /**
     * Needs at least 12 bytes and combines bytes 8, 9 and 11 as tens, units and tenths; for
     * example 3, 6 and 5 give 30 + 6 + 0.5 = 36.5, returned as "36.5". Shorter or null input
     * yields null.
     */
    override fun getTemperature(bs: ByteArray?): String? {
        return bs?.takeIf { it.size > 11 }?.let {
            try {
                (bs[8] * 10 + bs[9] + bs[11] * 0.1).toString()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    override fun toString(): String {
        return "SH1000(productName=" + productName + ", modelName=" + modelName + ", serviceUUID=" + serviceUUID +
            ", characteristicReadableUUID=" + characteristicReadableUUID + ", descriptorUUID=" + descriptorUUID + ")"
    }
}

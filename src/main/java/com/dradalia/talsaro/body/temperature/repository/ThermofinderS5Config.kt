/*
 * Holds the Thermofinder S5 defaults (model name HFS-3000 plus service, characteristic and
 * descriptor UUIDs) for ThermometerDevice, and decodes bytes 8 to 11 of a payload as hundreds,
 * tens, units and tenths digits.
 */
package com.dradalia.talsaro.body.temperature.repository

data class ThermofinderS5Config(
    override val productName: String = "Thermofinder S5",
    override val modelName: String = "HFS-3000",
    override val serviceUUID: String = "0003cdd0-0000-1000-8000-00805f9b0131",
    override val characteristicReadableUUID: String = "0003cdd1-0000-1000-8000-00805f9b0131",
    override val descriptorUUID: String = "00002902-0000-1000-8000-00805f9b34fb"
) :
    ThermometerDevice(
        modelName = modelName, serviceUUID = serviceUUID, characteristicReadableUUID = characteristicReadableUUID, descriptorUUID = descriptorUUID
    ) {
    /**
     * Computed on each access, so a copy made with a new productName shows that name.
     */
    override val displayName: String get() = productName
    override fun getTemperature(value: ByteArray?): String? {
        // A null payload, or one of 11 bytes or fewer, yields null without reading any byte.
        return if (value != null && value.size > 11)
            try {
                // Each byte minus 0x30 is one decimal digit, so '0','3','8','5' gives 30+8+0.5 =
                // 38.5.
                val temperature = ((value[8].toInt() - 0x30) * 100 + (value[9].toInt() - 0x30) * 10 + (value[10].toInt() - 0x30) + (value[11].toInt() - 0x30).toDouble() * 0.1).toString()
                temperature
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        else
            null
    }

    /**
     * Names S5 and the five constructor values; displayName is not included.
     */
    override fun toString(): String =
        "ThermofinderS5(productName=$productName, modelName=$modelName, serviceUUID=$serviceUUID, characteristicReadableUUID=$characteristicReadableUUID, descriptorUUID=$descriptorUUID)"
}

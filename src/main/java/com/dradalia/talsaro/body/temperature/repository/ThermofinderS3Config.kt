/*
 * Describes one Bluetooth LE thermometer model through its default product name, model name and
 * UUIDs, which are passed to ThermometerDevice, and turns a raw payload into a temperature string
 * by reading four ASCII digit bytes at offsets 8 to 11.
 */
package com.dradalia.talsaro.body.temperature.repository

data class ThermofinderS3Config(
    override val productName: String = "Thermofinder S3",
    override val modelName: String = "HFS-800",
    override val serviceUUID: String = "0003cdd0-0000-1000-8000-00805f9b0131",
    override val characteristicReadableUUID: String = "0003cdd1-0000-1000-8000-00805f9b0131",
    override val descriptorUUID: String = "00002902-0000-1000-8000-00805f9b34fb"
) :
    ThermometerDevice(
        modelName = modelName, serviceUUID = serviceUUID, characteristicReadableUUID = characteristicReadableUUID, descriptorUUID = descriptorUUID
    ) {
    override val displayName: String get() = productName
    override fun getTemperature(value: ByteArray?): String? {
        // Index 11 is read below, so an array of 11 or fewer bytes gives null, just as null does.
        return if (value != null && value.size > 11)
            try {
                // Subtracting 0x30 turns each ASCII digit into its value: bytes '0','3','6','5'
                // give 0*100+3*10+6+5*0.1 = 36.5, returned as "36.5".
                val temperature = ((value[8].toInt() - 0x30) * 100 + (value[9].toInt() - 0x30) * 10 + (value[10].toInt() - 0x30) + (value[11].toInt() - 0x30).toDouble() * 0.1).toString()
                temperature
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        else
            null
    }

    override fun toString(): String =
        "ThermofinderS3(productName=$productName, modelName=$modelName, serviceUUID=$serviceUUID, characteristicReadableUUID=$characteristicReadableUUID, descriptorUUID=$descriptorUUID)"
}

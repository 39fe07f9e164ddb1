/*
 * Declares the device operations: creating and deleting a device, and updating device info with
 * the night-mode flag.
 */
package repository

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.device.DeviceModel

interface DeviceRepository {
    fun updateDeviceInfoWithGlobalScope(isNightModeOn: Boolean)
    suspend fun updateDeviceInfo(isNightModeOn: Boolean, callback: (() -> Unit)? = null)
    suspend fun createDevice(device: DeviceModel?): ApiResult
    suspend fun deleteDevice(id: String?): ApiResult
}

/*
 * Completes an update check by stamping the returned CheckInfo with the device and emergency flag
 * held here. It then fires a popup event that carries it.
 */
package com.dradalia.talsaro.datacall.recenthistory

import com.dradalia.talsaro.datacall.call.ShowUpdateCheckPopup
import com.dradalia.talsaro.network.model.datacall.CheckInfo
import com.dradalia.talsaro.network.model.device.DeviceModel

internal class RecentHistoryViewModelGetUpdateCheckSuccess(
    private val registeredDeviceModel: DeviceModel?,
    private val isEmergency : Boolean,
    private val viewModel: RecentHistoryViewModel
) : (CheckInfo?) -> Unit {
    override fun invoke(checkInfo: CheckInfo?) {
        // A null result fires no event; otherwise the received object itself is modified.
        checkInfo?.apply {
            deviceModel = registeredDeviceModel
            this.isEmergency = this@RecentHistoryViewModelGetUpdateCheckSuccess.isEmergency
            viewModel.fireEvent(ShowUpdateCheckPopup(this))
        }
    }
}

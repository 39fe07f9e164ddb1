/*
 * Called with the result of an update check. A null result is ignored; otherwise the result is
 * tagged with the bound device and fired as a ShowUpdateCheckPopup event.
 */
package com.dradalia.talsaro.datacall.call.child

import com.dradalia.talsaro.datacall.call.ShowUpdateCheckPopup
import com.dradalia.talsaro.network.model.datacall.CheckInfo
import com.dradalia.talsaro.network.model.device.DeviceModel

class UpdateCheckInfoCallback(private val device: DeviceModel, private val model: CallListChildViewModel) : (CheckInfo?) -> Unit {
    override fun invoke(checkInfo: CheckInfo?) {
        checkInfo?.let {
            checkInfo.apply {
                // This sets the device on the received CheckInfo object itself before it is sent.
                this.deviceModel = device
                model.fireEvent(ShowUpdateCheckPopup(this))
            }
        }
    }
}

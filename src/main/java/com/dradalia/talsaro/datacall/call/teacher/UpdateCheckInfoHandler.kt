/*
 * Callback for a successful update check: it copies the device and emergency flag it was built
 * with onto the received CheckInfo, then fires ShowUpdateCheckPopup.
 */
package com.dradalia.talsaro.datacall.call.teacher

import com.dradalia.talsaro.datacall.call.ShowUpdateCheckPopup
import com.dradalia.talsaro.network.model.datacall.CheckInfo
import com.dradalia.talsaro.network.model.device.DeviceModel

/**
 * 업데이트 체크 성공 콜백 핸들러
 */
internal class UpdateCheckInfoHandler(
    private val device: DeviceModel,
    private val isEmergency: Boolean,
    private val viewModel: CallListTeacherViewModel
) : (CheckInfo?) -> Unit {
    override fun invoke(data: CheckInfo?) {
        // A null CheckInfo is ignored, so no popup event fires.
        if (data != null) {
            data.deviceModel = device
            data.isEmergency = isEmergency
            viewModel.fireEvent(ShowUpdateCheckPopup(data))
        }
    }
}

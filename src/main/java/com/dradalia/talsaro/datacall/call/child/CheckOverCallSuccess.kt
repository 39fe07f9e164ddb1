/*
 * Continues the call flow after the over-call check: an over-call raises a CheckOverCall event,
 * and otherwise the device is connected.
 */
package com.dradalia.talsaro.datacall.call.child

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.datacall.OverCall
import com.dradalia.talsaro.network.model.device.DeviceModel
import com.dradalia.talsaro.datacall.call.CheckOverCall

internal fun CallListChildViewModel.handleCheckOverCallSuccess(response: ApiResult, device: DeviceModel) {
    // A null body ends the flow with no event and no connection.
    val overCallResponse = (response as ApiResult.Success).body as OverCall?
    if (overCallResponse != null) {
        if (overCallResponse.isOverCall()) {
            fireEvent(CheckOverCall(overCallResponse))
        } else {
            connectCall(device)
        }
    }
}

package com.dradalia.talsaro.datacall.call.child

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.network.model.device.DeviceModel

/**
 * The success body is not read; a successful availability check only moves on to the over-call
 * check.
 */
internal fun CallListChildViewModel.handleAvailableCallSuccess(response: ApiResponse2, device: DeviceModel) {
    val successResponse = response as ApiResponse2.Success
    checkOverCall(device)
}

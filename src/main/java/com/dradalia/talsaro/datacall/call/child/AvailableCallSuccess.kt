/*
 * When the available-call check succeeds, the flow moves on to the over-call check for the same
 * device.
 */
package com.dradalia.talsaro.datacall.call.child

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.device.DeviceModel

internal fun CallListChildViewModel.handleAvailableCallSuccess(response: ApiResult, device: DeviceModel) {
    val successResponse = response as ApiResult.Success
    checkOverCall(device)
}

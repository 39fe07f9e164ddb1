package com.dradalia.talsaro.datacall.call.teacher

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.datacall.call.CheckOverCall
import com.dradalia.talsaro.network.model.datacall.OverCall
import com.dradalia.talsaro.network.model.device.DeviceModel

/**
 * CallListTeacherViewModel 확장: 초과 통화 조회 API 호출 성공
 *
 * @param device 초과 통화 조회 대상 디바이스
 */
internal fun CallListTeacherViewModel.checkOverCallOnSuccess(response: ApiResult, device: DeviceModel) {
    // A null body ends the flow with no event and no call started.
    val overCall = (response as ApiResult.Success).body as OverCall? ?: return

    when {
        // When over the limit, the call waits on the CheckOverCall event; otherwise it starts
        // directly with the second argument false.
        overCall.isOverCall() -> fireEvent(CheckOverCall(overCall))

        else -> onClickCallConnecting(device, false)
    }
}

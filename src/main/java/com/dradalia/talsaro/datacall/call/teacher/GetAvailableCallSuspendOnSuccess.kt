package com.dradalia.talsaro.datacall.call.teacher

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.device.DeviceModel

/**
 * CallListTeacherViewModel 확장: 가용 통화 조회 API 호출 성공
 *
 * @param device 가용 통화 조회 대상 디바이스
 * @param isEmergencyCall 긴급 통화 여부
 */
internal fun CallListTeacherViewModel.getAvailableCallSuspendOnSuccess(
        response: ApiResult,
        isEmergencyCall: Boolean,
        device: DeviceModel
) {
    // Emergency calls skip the over-call check and start immediately with true; all others go
    // through checkOverCall first.
    when {
        // Data Call Is Available
        isEmergencyCall -> onClickCallConnecting(device, true)

        else -> checkOverCall(device)
    }
}

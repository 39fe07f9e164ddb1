package com.dradalia.talsaro.datacall.call.teacher

import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.retrofit.ApiResult

/**
 * CallListTeacherViewModel 확장: 디바이스 리스트 조회 API 실패
 */
internal fun CallListTeacherViewModel.getDeviceListOnFailure(response: ApiResult) {
    // Every failure gets the same generic toast, regardless of error code, and nothing is thrown.
    showToast(StringResourceIds.data_call_error_common)
}

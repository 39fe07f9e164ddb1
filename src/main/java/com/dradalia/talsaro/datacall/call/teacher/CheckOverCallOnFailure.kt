package com.dradalia.talsaro.datacall.call.teacher

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

/**
 * CallListTeacherViewModel 확장: 초과 통화 조회 API 호출 실패
 */
internal fun CallListTeacherViewModel.checkOverCallOnFailure(response: ApiResult) {
    // Only a Failure may reach here; any other ApiResult subtype throws ClassCastException at
    // this cast.
    val failure = response as ApiResult.Failure

    // If checkNetworkAvailable() returns true, the failure is dropped silently; otherwise an
    // unhandled error is rethrown.
    when {
        // ignore
        checkNetworkAvailable() -> return

        // 처리하지 않은 에러가 있을 경우 exception
        !failure.isErrorHandle() -> throw KApiException(failure)
    }
}

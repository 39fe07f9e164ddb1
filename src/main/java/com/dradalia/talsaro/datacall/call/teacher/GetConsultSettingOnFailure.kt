package com.dradalia.talsaro.datacall.call.teacher

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

/**
 * CallListTeacherViewModel 확장: 상담 설정 정보 조회 API 호출 실패
 */
internal fun CallListTeacherViewModel.getConsultSettingOnFailure(response: ApiResult) {
    // Same pattern as the over-call failure: only Failure is accepted, and when
    // checkNetworkAvailable() is true nothing is shown or thrown.
    val failure = response as ApiResult.Failure

    when {
        // ignore
        checkNetworkAvailable() -> return

        // 처리하지 않은 에러가 있을 경우 exception
        !failure.isErrorHandle() -> throw KApiException(failure)
    }
}

package com.dradalia.talsaro.datacall.call.teacher

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.enums.DataCallErrorType

/**
 * CallListTeacherViewModel 확장: 가용 통화 조회 API 호출 실패
 */
internal fun CallListTeacherViewModel.getAvailableCallOnFailure(response: ApiResult) {
    val failure = response as ApiResult.Failure

    when {
        // 데이터 콜 에러 타입 메시지 토스트 표시
        DataCallErrorType.getType(failure.errCode).getErrorMessage().isNotEmpty() -> {
            showToast(DataCallErrorType.getType(failure.errCode).getErrorMessage())
        }

        // 처리하지 않은 에러가 있을 경우 exception
        !failure.isErrorHandle() -> throw KApiException(failure)
    }
}

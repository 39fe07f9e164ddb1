package com.dradalia.talsaro.datacall.recenthistory

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.enums.DataCallErrorType

fun RecentHistoryViewModel.getAvailableCallFailure(failure: ApiResponse2.Failure) {
    when {
        // A non-empty mapped message is toasted and stops there; only unmapped codes reach the
        // rethrow check.
        DataCallErrorType.getType(failure.errCode).getErrorMessage().isNotEmpty() -> showToast(DataCallErrorType.getType(failure.errCode).getErrorMessage())
        failure.isErrorHandle().not() -> throw KApiException(failure)
    }
}

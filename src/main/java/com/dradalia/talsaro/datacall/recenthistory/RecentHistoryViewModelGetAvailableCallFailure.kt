/*
 * Handles a failed available-call lookup by toasting the message mapped from its error code, or
 * rethrowing unhandled failures.
 */
package com.dradalia.talsaro.datacall.recenthistory

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.enums.DataCallErrorType

fun RecentHistoryViewModel.getAvailableCallFailure(failure: ApiResult.Failure) {
    when {
        // An empty mapped message skips the toast and falls through to the isErrorHandle check.
        DataCallErrorType.getType(failure.errCode).getErrorMessage().isNotEmpty() -> showToast(DataCallErrorType.getType(failure.errCode).getErrorMessage())
        failure.isErrorHandle().not() -> throw KApiException(failure)
    }
}

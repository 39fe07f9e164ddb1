/*
 * Handles a failed consult-setting fetch: it stops when checkNetworkAvailable returns true, else
 * rethrows unhandled failures.
 */
package com.dradalia.talsaro.datacall.recenthistory

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

fun RecentHistoryViewModel.getConsultSettingFailure(failure: ApiResult.Failure) {
    when {
        checkNetworkAvailable() -> return
        failure.isErrorHandle().not() -> throw KApiException(failure)
    }
}

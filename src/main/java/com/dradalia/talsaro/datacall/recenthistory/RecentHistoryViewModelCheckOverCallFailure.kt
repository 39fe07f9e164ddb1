/*
 * Handles a failed over-call check by toasting a network error when offline, otherwise rethrowing
 * failures isErrorHandle rejects.
 */
package com.dradalia.talsaro.datacall.recenthistory

import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.util.DeviceUtil

fun RecentHistoryViewModel.checkOverCallFailure(failure: ApiResult.Failure) {
    when {
        !DeviceUtil.isNetworkAvailable() -> showToast(StringResourceIds.msg_error_network)
        // Reached only while online; failures isErrorHandle accepts are dropped silently.
        failure.isErrorHandle().not() -> throw KApiException(failure)
    }
}

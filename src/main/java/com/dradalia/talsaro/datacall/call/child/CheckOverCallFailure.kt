package com.dradalia.talsaro.datacall.call.child

import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.util.DeviceUtil

/**
 * Only an ApiResult.Failure may be passed; any other subtype throws ClassCastException. With no
 * network only a toast is shown, never an exception.
 */
internal fun CallListChildViewModel.handleCheckOverCallFailure(response: ApiResult) {
    val failureResponse = response as ApiResult.Failure
    if (DeviceUtil.isNetworkAvailable()) {
        // Errors already handled elsewhere are swallowed; unhandled ones are rethrown.
        if (!failureResponse.isErrorHandle) {
            throw KApiException(failureResponse)
        }
    } else {
        showToast(StringResourceIds.msg_error_network)
    }
}

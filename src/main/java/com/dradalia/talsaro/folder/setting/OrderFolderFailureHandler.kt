package com.dradalia.talsaro.folder.setting

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.data.retrofit.KApiException

internal fun handleOrderFolderFailure(
    failure: ApiResponse2,
) {
    val errorFailure = failure as ApiResponse2.Failure
    val failureCast = failure as ApiResponse2.Failure
    // Failures that report themselves as handled are swallowed; any other failure propagates as
    // KApiException.
    if (errorFailure.isErrorHandle()) {
        //do nothing
    } else {
        throw KApiException(failureCast)
    }
}

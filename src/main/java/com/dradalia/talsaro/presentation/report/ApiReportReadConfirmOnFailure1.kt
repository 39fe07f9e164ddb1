package com.dradalia.talsaro.presentation.report

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.data.retrofit.KApiException

fun apiReportReadConfirmOnFailure1(suspendOnFailure: ApiResponse2) {
    val response = (suspendOnFailure as ApiResponse2.Failure)

    // Only failures already marked by isErrorHandle are swallowed; all others are rethrown.
    if (response.isErrorHandle) {
        //handled.
    }
    else {
        throw KApiException(response)
    }
}

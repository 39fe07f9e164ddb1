/*
 * Rethrows a failed report-read confirmation as KApiException unless isErrorHandle already marks
 * it as handled.
 */
package com.dradalia.talsaro.presentation.report

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

fun apiReportReadConfirmOnFailure(suspendOnFailure: ApiResult) {
    // A result that is not a Failure throws ClassCastException here.
    val response = (suspendOnFailure as ApiResult.Failure)

    if (response.isErrorHandle) {
        //handled.
    }
    else {
        throw KApiException(response)
    }
}

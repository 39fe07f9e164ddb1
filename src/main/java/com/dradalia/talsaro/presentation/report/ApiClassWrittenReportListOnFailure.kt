/*
 * Handles a failed class-written-report-list call by closing progress first, then throwing
 * KApiException unless the failure is flagged as handled.
 */
package com.dradalia.talsaro.presentation.report

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

class ApiClassWrittenReportListOnFailure(
    private val result: ApiResult,
    private val activity: ReportWriteActivity,
) {

    fun invoke() {
        val err = result as ApiResult.Failure
        activity.closeProgress()
        if (!err.isErrorHandle) {
            throw KApiException(err)
        }
    }

}

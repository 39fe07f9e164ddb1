/*
 * Handles a failed last-report request by showing the report_loadreport_err_no_sent_report alert
 * toast, without inspecting the failure.
 */
package com.dradalia.talsaro.presentation.report

import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.retrofit.ApiResult

class ApiReportLastOnFailure(
    private val result: ApiResult,
    private val activity: ReportWriteActivity,
) {

    fun invoke() {
        val err = result as ApiResult.Failure
        activity.showAlertToast(StringResourceIds.report_loadreport_err_no_sent_report)
    }

}

/*
 * Decides whether a fetched last report is loaded into the activity, and does nothing for a null
 * body. A report without non-blank content only produces an alert toast. Otherwise a fresh
 * ReportModel is passed to updateGatheringData and tested the same way. If it still has no
 * non-blank content, the report is applied at once. If it has some, a yes/no dialog asks first.
 */
package com.dradalia.talsaro.presentation.report

import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.report.ReportModel
import com.dradalia.talsaro.presentation.popup.ConfirmDialog

class ApiReportLastOnSuccess(
    private val result: ApiResult,
    private val activity: ReportWriteActivity,
) {

    fun invoke() {
        val body = (result as ApiResult.Success).body as ReportModel?
        if (body != null) {
            if (activity.hasNonBlankContent(body)) {
                val updated = ReportModel()
                activity.updateGatheringData(updated)
                if (!activity.hasNonBlankContent(updated)) activity.applyLoadedReport(body) else {
                        ConfirmDialog.Builder()
                            .with(activity)
                            .title(activity.toCapWords(StringResourceIds.report_loadreport_title))
                            .content(
                                StringResourceIds.report_loadreport_err_written_msg
                            )
                            .cancel(StringResourceIds.cancel_no)
                            .confirm(StringResourceIds.confirm_yes)
                            .onConfirmed {
                                // Only the confirm callback applies the report.
                                activity.applyLoadedReport(body)
                            }.build()
                            .show()
                    }
            } else {
                activity.showAlertToast(StringResourceIds.report_loadreport_err_no_sent_report_contents)
            }
        }
    }

}

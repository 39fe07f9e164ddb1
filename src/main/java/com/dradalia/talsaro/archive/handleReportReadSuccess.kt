/*
 * Handles a successful report read by hiding progress, then rendering the report.
 */
package com.dradalia.talsaro.archive

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.report.ReportModel

internal fun ScheduledCommentDetailActivity.handleReportReadSuccess(
    success: ApiResult.Success
) {
    closeProgress()

    // A null body skips the UI update, unlike failure, which passes null; other types throw.
    val reportModel = success.body as ReportModel?
    if (reportModel != null) {
        updateReportUI(reportModel)
    }
}

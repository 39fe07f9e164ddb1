/*
 * Passes a successful child report-list response to the view model, and does nothing when the body
 * is null.
 */
package com.dradalia.talsaro.presentation.report

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.report.ReportListResponse

fun apiContentListForChildSuspendOnSuccess(suspendOnSuccess: ApiResult, viewModel: ReportReadViewModel) {
    // The nullable cast lets a null body through, but a body of another type throws
    // ClassCastException.
    val response = (suspendOnSuccess as ApiResult.Success).body as ReportListResponse?
    response?.let {
        viewModel.onReportListLoaded(it)
    }
}

package com.dradalia.talsaro.presentation.report

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.network.model.report.ReportListResponse

fun apiContentListSuspendOnSuccess2(suspendOnSuccess: ApiResponse2, viewModel: ReportReadViewModel) {
    // A null body is allowed by the nullable cast; a non-null body of another type throws.
    val response = (suspendOnSuccess as ApiResponse2.Success).body as ReportListResponse?
    response?.let {
        // Runs only for a non-null body, so an empty response leaves the view model untouched.
        viewModel.onReportListLoaded(it)
    }
}

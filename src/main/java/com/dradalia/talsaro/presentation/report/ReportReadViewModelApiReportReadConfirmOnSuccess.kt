package com.dradalia.talsaro.presentation.report

import com.dradalia.talsaro.data.retrofit.ApiResponse2

internal class ReportReadViewModelApiReportReadConfirmOnSuccess(
    private val success: ApiResponse2.Success,
    private val viewModel: ReportReadViewModel,
) {
    fun execute() {
        // Success marks the report as read locally, with no refetch needed.
        viewModel.report.read_by_me = true
    }
}

/*
 * Sets the view model's report read_by_me flag when a read-confirm call succeeds, ignoring the
 * response contents.
 */
package com.dradalia.talsaro.presentation.report

import com.dradalia.talsaro.data.retrofit.ApiResult

internal class ReportReadViewModelApiReportReadConfirmOnSuccess(
    private val success: ApiResult.Success,
    private val viewModel: ReportReadViewModel,
) {
    fun execute() {
        viewModel.report.read_by_me = true
    }
}

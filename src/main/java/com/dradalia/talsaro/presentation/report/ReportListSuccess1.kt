package com.dradalia.talsaro.presentation.report

import com.dradalia.talsaro.data.retrofit.ApiResponse2 as ApiResponse
import com.dradalia.talsaro.network.model.report.ReportListResponse

private fun ReportListActivity.reportListSuccess1(success: ApiResponse) {
  // A null body skips onReportListLoaded entirely, so the list is not updated.
  val reportList = (success as ApiResponse.Success).body as ReportListResponse?
  reportList?.let { onApiReportListSuccess(it) }
}

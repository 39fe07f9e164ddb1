package com.dradalia.talsaro.presentation.report

import com.dradalia.talsaro.data.retrofit.ApiResponse2 as ApiResponse
import com.dradalia.talsaro.network.model.report.ReportListResponse

private fun ReportListActivity.findTodayReportSuccess2(success: ApiResponse) {
  // A Success whose body is null is ignored, so the latest report id stays unchanged.
  val reportList = (success as ApiResponse.Success).body as ReportListResponse?
  reportList?.let { onFindTodayReportSuccess(it) }
}

package com.dradalia.talsaro.presentation.report

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.network.model.report.ReportListResponse

private fun ReportListActivity.reportListSuccess2(success: ApiResponse2) {
  // A null body skips onReportListLoaded entirely, so the list is not updated.
  val reportList = (success as ApiResponse2.Success).body as ReportListResponse?
  reportList?.let { onReportListLoaded(it) }
}

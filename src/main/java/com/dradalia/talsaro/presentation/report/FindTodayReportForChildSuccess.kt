/*
 * Hands the report list from a successful result to the activity's today-report handler.
 */
package com.dradalia.talsaro.presentation.report

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.report.ReportListResponse

private fun ReportListActivity.findTodayReportForChildSuccess(success: ApiResult) {
  // This throws if the result is not a Success; a null body skips the handler.
  val reportList = (success as ApiResult.Success).body as ReportListResponse?
  reportList?.let { onFindTodayReportSuccess(it) }
}

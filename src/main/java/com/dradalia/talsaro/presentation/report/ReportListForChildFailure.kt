package com.dradalia.talsaro.presentation.report

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

// Rethrows the failure unless the activity or the response already handled it
private fun ReportListActivity.reportListForChildFailure(failure: ApiResult) {
  val apiError = failure as ApiResult.Failure
  // onReportListFailed runs first on every failure; isErrorHandle is only checked when it returns
  // false.
  if (!onApiReportListFailure() && !apiError.isErrorHandle()) {
    throw KApiException(apiError)
  }
}

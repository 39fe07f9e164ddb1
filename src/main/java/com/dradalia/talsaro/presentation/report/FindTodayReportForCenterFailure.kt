package com.dradalia.talsaro.presentation.report

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

// Rethrows the failure unless the error was already handled
private fun findTodayReportForCenterFailure(failure: ApiResult) {
  // The cast throws ClassCastException if this is handed anything but a Failure.
  val apiError = failure as ApiResult.Failure
  if (!apiError.isErrorHandle()) {
    throw KApiException(apiError)
  }
}

/*
 * Handles a failed weather request by closing the progress indicator and logging an error under
 * the activity's TAG.
 */
package com.dradalia.talsaro.presentation.report

import com.dradalia.talsaro.data.retrofit.ApiResult
import logging.AppLog

class ApiGetWeatherOnFailure(
    private val result: ApiResult,
    private val activity: ReportWriteActivity,
) {

    fun invoke() {
        val err = result as ApiResult.Failure
        activity.closeProgress()
        AppLog.error(activity.TAG, "get weather fail")
    }

}

/*
 * Forwards a successful center-option response body to the activity, and does nothing when the
 * body is null.
 */
package com.dradalia.talsaro.presentation.report

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.center.CenterOptionModel

class ApiCenterOptionOnSuccess(
    private val result: ApiResult,
    private val activity: ReportWriteActivity,
) {

    fun invoke() {
        // Throws ClassCastException if the result is not a Success.
        val body = (result as ApiResult.Success).body as CenterOptionModel?
        if (body != null) {
            activity.onCenterOptionChanged(body)
        }
    }

}

/*
 * On success, adds the returned ids to the activity's pendingIds, closes progress and opens the
 * child picker. A null body skips all three steps.
 */
package com.dradalia.talsaro.presentation.report

import com.dradalia.talsaro.data.retrofit.ApiResult

class ApiClassWrittenReportListOnSuccess(
    private val result: ApiResult,
    private val activity: ReportWriteActivity,
) {

    fun invoke() {
        val body = (result as ApiResult.Success).body as ArrayList<Long>?
        if (body != null) {
            activity.pendingIds.addAll(body)
            activity.closeProgress()
            activity.showChildPicker()
        }
    }

}

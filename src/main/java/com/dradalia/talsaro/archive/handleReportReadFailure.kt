/*
 * On report read failure, hides progress and renders the report UI with null.
 */
package com.dradalia.talsaro.archive

import com.dradalia.talsaro.data.retrofit.ApiResult

internal fun ScheduledCommentDetailActivity.handleReportReadFailure(
    failure: ApiResult.Failure
) {
    closeProgress()
    updateReportUI(null)
}

/*
 * On notice read failure, hides progress and renders the notice UI with null.
 */
package com.dradalia.talsaro.archive

import com.dradalia.talsaro.data.retrofit.ApiResult

internal fun ScheduledCommentDetailActivity.handleNoticeReadFailure(
    failure: ApiResult.Failure
) {
    closeProgress()
    updateNoticeUI(null)
}

package com.dradalia.talsaro.archive

import com.dradalia.talsaro.data.retrofit.ApiResult

/**
 * Unlike the other read handlers, this does not touch progress and leaves the current comment UI
 * as it is.
 */
internal fun ScheduledCommentDetailActivity.handleScheduledReportReadFailure(
    failure: ApiResult.Failure
) {
    // 실패 시 별도 처리 없음
}

/*
 * Handles a successful notice read by hiding progress, then rendering the notice.
 */
package com.dradalia.talsaro.archive

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.notice.NoticeModel

internal fun ScheduledCommentDetailActivity.handleNoticeReadSuccess(
    success: ApiResult.Success
) {
    closeProgress()

    // A null body skips the UI update, unlike failure, which passes null; other types throw.
    val noticeModel = success.body as NoticeModel?
    if (noticeModel != null) {
        updateNoticeUI(noticeModel)
    }
}

/*
 * Binds the response's NoticeModel body and skips binding when the body is null; the progress
 * indicator is closed in both cases.
 */
package com.dradalia.talsaro.poll

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.notice.NoticeModel

fun PollWriteActivity.handleNoticeReadSuccess(success: ApiResult.Success) {
    (success.body as NoticeModel?)?.let {
        bindNotice(it)
    }
    closeProgress()
}

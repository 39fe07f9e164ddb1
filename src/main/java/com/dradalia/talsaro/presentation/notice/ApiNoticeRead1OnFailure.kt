/*
 * Closes the progress indicator after a failed notice read, then rethrows unflagged failures.
 */
package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

fun apiNoticeRead1OnFailure(failure: ApiResult.Failure, activity: NoticeListActivity) {
    activity.closeProgress()
    // Failures flagged as handled are swallowed.
    if (failure.isErrorHandle()) {}
    else throw KApiException(failure)
}

/*
 * Hands a failed notice-list call to the activity and rethrows it when nothing handles it.
 */
package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

fun apiNoticeList1OnFailure(failure: ApiResult.Failure, activity: NoticeListActivity) {
    val handled = activity.onNoticeListFailure(failure)
    // A KApiException is thrown only when the activity declines the failure and the failure is not
    // flagged as handled.
    if (!handled && !failure.isErrorHandle) throw KApiException(failure)
}

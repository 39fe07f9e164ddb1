/*
 * On a failed pinned-notice load, empties the pinned list, stops the pull-to-refresh spinner and
 * redraws the pinned layout, then rethrows unflagged failures.
 */
package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

fun apiPinNoticeListSuspendOnFailure(failure: ApiResult.Failure, activity: NoticeListActivity) {
    activity.mPinNoticeList.clear()
    activity.binding.SwipeRefresh.isRefreshing = false
    // Runs after the clear, so the layout shows an empty pinned list.
    activity.updatePinNoticeLayout()
    // The UI reset above happens before any throw.
    if (failure.isErrorHandle) {}
    else throw KApiException(failure)
}

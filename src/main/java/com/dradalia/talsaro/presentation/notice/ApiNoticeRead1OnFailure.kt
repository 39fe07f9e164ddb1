package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.data.retrofit.KApiException

fun apiNoticeRead1OnFailure(failure: ApiResponse2.Failure, activity: NoticeListActivity) {
    // The progress indicator is closed before any throw, so it never stays open.
    activity.closeProgress()
    if (failure.isErrorHandle()) {}
    else throw KApiException(failure)
}

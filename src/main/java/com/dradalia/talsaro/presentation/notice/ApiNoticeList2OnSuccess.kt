package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.data.retrofit.ApiResponse2

fun apiNoticeList2OnSuccess(success: ApiResponse2.Success, activity: NoticeListActivity) {
    // Same shared handler as the first list call, so both behave identically.
    activity.onNoticeListSuccess(success)
}

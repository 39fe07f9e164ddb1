package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.data.retrofit.ApiResponse2

fun apiNoticeList1OnSuccess(success: ApiResponse2.Success, activity: NoticeListActivity) {
    // Delegates all list-success handling to the activity's shared handler.
    activity.onNoticeListSuccess(success)
}

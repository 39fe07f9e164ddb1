/*
 * Passes a successful notice-list response straight to the activity's success handler.
 */
package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.data.retrofit.ApiResult

fun apiNoticeList2OnSuccess(success: ApiResult.Success, activity: NoticeListActivity) {
    activity.onNoticeListSuccess(success)
}

/*
 * Routes a successful over-call check, either firing a CheckOverCall event or requesting recent
 * history.
 */
package com.dradalia.talsaro.datacall.recenthistory

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.datacall.OverCall

fun RecentHistoryViewModel.checkOverCallSuccess(success: ApiResult.Success) {
    // A null body returns here, firing nothing and requesting nothing.
    val response = success.body as OverCall? ?: return

    if (response.isOverCall()) {
        fireEvent(RecentHistoryViewModel.CheckOverCall(response))
    } else {
        callRecentHistory()
    }
}

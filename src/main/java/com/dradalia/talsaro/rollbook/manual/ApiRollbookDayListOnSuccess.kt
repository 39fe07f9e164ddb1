package com.dradalia.talsaro.rollbook.manual

import com.dradalia.talsaro.data.retrofit.ApiResponse2

internal fun apiRollbookDayListOnSuccess(apiResponse: ApiResponse2, activity: RollBookDetailActivity, isLoadRecentRollBook: Boolean, isRefresh: Boolean) {
    // The cast throws ClassCastException unless the response is ApiResponse2.Success, so call this
    // only on success.
    RollBookDetailActivity.onRecentListLoaded(activity, isLoadRecentRollBook, isRefresh, (apiResponse as ApiResponse2.Success).getBody())
}

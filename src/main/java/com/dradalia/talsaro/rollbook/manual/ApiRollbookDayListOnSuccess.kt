package com.dradalia.talsaro.rollbook.manual

import com.dradalia.talsaro.data.retrofit.ApiResult

internal fun apiRollbookDayListOnSuccess(apiResponse: ApiResult, activity: RollBookDetailActivity, isLoadRecentRollBook: Boolean, isRefresh: Boolean) {
    // The cast throws ClassCastException unless the response is ApiResult.Success, so call this
    // only on success.
    RollBookDetailActivity.onRecentListLoaded(activity, isLoadRecentRollBook, isRefresh, (apiResponse as ApiResult.Success).getBody())
}

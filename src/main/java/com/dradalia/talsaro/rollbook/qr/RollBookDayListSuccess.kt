package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.data.retrofit.ApiResult

internal inline fun handleDayListSuccess(
    model: RollBookDetailViewModel,
    response: ApiResult,
    isLoadRecentRollBook: Boolean,
    isRefresh: Boolean
) {
    // Callers must pass only a Success response, since any other ApiResult subtype throws
    // ClassCastException here; the element type is unchecked at runtime.
    val apiResponseSuccess = response as ApiResult.Success<ArrayList<RollBookDayListData>>
    model.onDayListLoaded(isLoadRecentRollBook, isRefresh, apiResponseSuccess.body)
}

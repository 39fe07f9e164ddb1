package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.data.retrofit.ApiResponse2

internal inline fun handleDayListSuccess(
    model: RollBookDetailViewModel,
    response: ApiResponse2,
    isLoadRecentRollBook: Boolean,
    isRefresh: Boolean
) {
    // Callers must pass only a Success response, since any other ApiResponse2 subtype throws
    // ClassCastException here; the element type is unchecked at runtime.
    val apiResponseSuccess = response as ApiResponse2.Success<ArrayList<RollBookDayListData>>
    model.onDayListLoaded(isLoadRecentRollBook, isRefresh, apiResponseSuccess.body)
}

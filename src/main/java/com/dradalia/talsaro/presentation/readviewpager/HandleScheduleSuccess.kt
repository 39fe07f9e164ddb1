package com.dradalia.talsaro.presentation.readviewpager

import com.dradalia.talsaro.data.retrofit.ApiResponse2

/**
 * Caller must pass a Success, else ClassCastException; the payload is unused and 301 is always
 * fired.
 */
fun ReadViewPagerBaseViewModel.handleScheduleSuccess(apiResponse: ApiResponse2) {
    val success = (apiResponse as ApiResponse2.Success)
    fireEvent(ReadViewPagerBaseViewModel.FinishResultCode(301))
}

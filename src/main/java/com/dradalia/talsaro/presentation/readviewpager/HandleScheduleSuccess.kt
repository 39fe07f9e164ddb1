/*
 * Casts the response to ApiResult.Success, which throws on any other type, then fires
 * FinishResultCode 301.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.dradalia.talsaro.data.retrofit.ApiResult

fun ReadViewPagerBaseViewModel.handleScheduleSuccess(apiResponse: ApiResult) {
    val success = (apiResponse as ApiResult.Success)
    fireEvent(ReadViewPagerBaseViewModel.FinishResultCode(301))
}

package com.dradalia.talsaro.presentation.readviewpager

import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.retrofit.ApiResult

/**
 * Expects an ApiResult.Success; any other subtype makes the cast throw ClassCastException.
 * Result code 307 is sent to the finishing screen.
 */
fun ReadViewPagerBaseViewModel.onApiMoveScheduledToDraftSuccess(apiResponse: ApiResult) {
    val success = apiResponse as ApiResult.Success
    showToast(StringResourceIds.schedule_has_been_moved_to_draft)
    fireEvent(ReadViewPagerBaseViewModel.FinishResultCode(307))
}

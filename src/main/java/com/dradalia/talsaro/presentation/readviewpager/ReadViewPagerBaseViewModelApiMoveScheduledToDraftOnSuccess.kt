package com.dradalia.talsaro.presentation.readviewpager

import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.retrofit.ApiResponse2

/**
 * Expects an ApiResponse2.Success; any other subtype makes the cast throw ClassCastException.
 * Result code 307 is sent to the finishing screen.
 */
fun ReadViewPagerBaseViewModel.onApiMoveScheduledToDraftSuccess(apiResponse: ApiResponse2) {
    val success = apiResponse as ApiResponse2.Success
    showToast(StringResourceIds.schedule_has_been_moved_to_draft)
    fireEvent(ReadViewPagerBaseViewModel.FinishResultCode(307))
}

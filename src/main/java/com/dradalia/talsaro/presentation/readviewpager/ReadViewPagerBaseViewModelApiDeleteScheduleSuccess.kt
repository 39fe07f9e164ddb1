package com.dradalia.talsaro.presentation.readviewpager

import com.dradalia.talsaro.data.retrofit.ApiResponse2

/**
 * Finishes the screen with result code 308; the response body is unused.
 */
internal fun ReadViewPagerBaseViewModel.handleDeleteScheduleSuccess(response: ApiResponse2.Success) {
    fireEvent( ReadViewPagerBaseViewModel.FinishResultCode(
        308) )
}

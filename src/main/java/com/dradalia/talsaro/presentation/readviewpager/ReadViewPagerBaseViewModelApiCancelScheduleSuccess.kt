package com.dradalia.talsaro.presentation.readviewpager

import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.retrofit.ApiResponse2

/**
 * Shows the toast first, then finishes the screen with result code 307.
 */
internal fun ReadViewPagerBaseViewModel.handleCancelScheduleSuccess(response: ApiResponse2.Success) {
    showToast(StringResourceIds.scheduled_canceled)
    fireEvent( ReadViewPagerBaseViewModel.FinishResultCode(307) )
}

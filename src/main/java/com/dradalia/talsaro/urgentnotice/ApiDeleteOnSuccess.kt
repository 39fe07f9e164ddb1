package com.dradalia.talsaro.urgentnotice

import com.dradalia.talsaro.data.retrofit.ApiResponse2

/**
 * Clears notice only after the Dismiss event has been fired.
 */
fun UrgentNoticeViewModel.deleteOnSuccess(success: ApiResponse2.Success) {
    loadingCompleted(true)
    fireEvent(UrgentNoticeViewModel.UiEvent.Dismiss)
    notice = null
}

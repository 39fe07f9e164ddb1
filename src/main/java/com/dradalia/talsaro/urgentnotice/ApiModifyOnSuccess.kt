package com.dradalia.talsaro.urgentnotice

import com.dradalia.talsaro.data.retrofit.ApiResponse2

fun UrgentNoticeViewModel.modifyOnSuccess(success: ApiResponse2.Success) {
    // Passes false to loadingCompleted even on success, then navigates back.
    loadingCompleted(false)
    fireEvent(UrgentNoticeViewModel.UiEvent.Back)
}

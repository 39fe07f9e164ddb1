package com.dradalia.talsaro.urgentnotice

import com.dradalia.talsaro.data.retrofit.ApiResponse2

fun onWriteSuccess(success: ApiResponse2.Success, model: UrgentNoticeViewModel) {
    // Passes false even on success, then navigates back.
    model.loadingCompleted(false)

    model.fireEvent(UrgentNoticeViewModel.UiEvent.Back)
}

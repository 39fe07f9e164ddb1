/*
 * Handles a successful notice write by ending loading with false and firing Back, with no use of
 * the response body.
 */
package com.dradalia.talsaro.urgentnotice

import com.dradalia.talsaro.data.retrofit.ApiResult

fun onWriteSuccess(success: ApiResult.Success, model: UrgentNoticeViewModel) {
    model.loadingCompleted(false)

    model.fireEvent(UrgentNoticeViewModel.UiEvent.Back)
}

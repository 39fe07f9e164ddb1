/*
 * Handles a successful modify by ending loading with false and firing Back.
 */
package com.dradalia.talsaro.urgentnotice

import com.dradalia.talsaro.data.retrofit.ApiResult

fun UrgentNoticeViewModel.modifyOnSuccess(success: ApiResult.Success) {
    loadingCompleted(false)
    fireEvent(UrgentNoticeViewModel.UiEvent.Back)
}

/*
 * Handles a successful delete: loading ends with true, Dismiss is fired, then notice is cleared.
 */
package com.dradalia.talsaro.urgentnotice

import com.dradalia.talsaro.data.retrofit.ApiResult

fun UrgentNoticeViewModel.deleteOnSuccess(success: ApiResult.Success) {
    loadingCompleted(true)
    fireEvent(UrgentNoticeViewModel.UiEvent.Dismiss)
    notice = null
}

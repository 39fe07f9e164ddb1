/*
 * Handles a successful notice read by ending loading with true, storing the body as the model's
 * notice and sending it to the UI.
 */
package com.dradalia.talsaro.urgentnotice

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.urgentnotice.UrgentNotice

fun onReadSuccess(success: ApiResult.Success, model: UrgentNoticeViewModel) {
    model.loadingCompleted(true)
    // A null body leaves notice null and fires no event; a non-null body of another type throws
    // ClassCastException.
    model.notice = success.body as UrgentNotice?
    model.notice?.also { notice ->
        model.fireEvent(UrgentNoticeViewModel.UiEvent.UpdateNoticeData(notice))
    }
}

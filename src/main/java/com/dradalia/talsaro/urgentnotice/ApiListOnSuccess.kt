/*
 * Handles a successful list request by merging the response body into notices and sending the list
 * on.
 */
package com.dradalia.talsaro.urgentnotice

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.urgentnotice.UrgentNotice
import java.util.ArrayList

fun UrgentNoticeViewModel.listOnSuccess(success: ApiResult.Success) {
    loadingCompleted(true)

    // A null body leaves notices as it was.
    val urgentNotices = success.body as ArrayList<UrgentNotice>?

    if (urgentNotices != null) {
        // Appends, so entries already in notices are kept ahead of the new ones.
        notices.addAll(urgentNotices)
    }

    fireEvent(UrgentNoticeViewModel.UiEvent.UpdateNoticeList(notices))
}

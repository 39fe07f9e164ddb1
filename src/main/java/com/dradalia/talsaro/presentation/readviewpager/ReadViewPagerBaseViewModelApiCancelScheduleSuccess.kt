/*
 * After a successful cancel-schedule call, shows the scheduled-canceled toast and then fires
 * FinishResultCode(307), ignoring the response body.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.retrofit.ApiResult

internal fun ReadViewPagerBaseViewModel.handleCancelScheduleSuccess(response: ApiResult.Success) {
    showToast(StringResourceIds.scheduled_canceled)
    fireEvent( ReadViewPagerBaseViewModel.FinishResultCode(307) )
}

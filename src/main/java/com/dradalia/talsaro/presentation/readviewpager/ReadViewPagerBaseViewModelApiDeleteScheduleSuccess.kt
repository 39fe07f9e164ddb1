/*
 * After a successful delete-schedule call, fires FinishResultCode(308) without reading the
 * response.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.dradalia.talsaro.data.retrofit.ApiResult

internal fun ReadViewPagerBaseViewModel.handleDeleteScheduleSuccess(response: ApiResult.Success) {
    fireEvent( ReadViewPagerBaseViewModel.FinishResultCode(
        308) )
}

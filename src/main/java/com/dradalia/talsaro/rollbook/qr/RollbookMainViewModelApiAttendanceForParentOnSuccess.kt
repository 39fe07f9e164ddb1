/*
 * Handles a successful parent attendance request: it ends loading with true, fires EmptyStateEvent
 * and shows the saved-data toast, in that order.
 */
package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.retrofit.ApiResult

internal class RollbookMainViewModelApiAttendanceForParentOnSuccess(
    private val thisOnSuccess: ApiResult,
    private val viewModel: RollbookMainViewModel,
) {
    operator fun invoke() {
        (thisOnSuccess as ApiResult.Success)
        viewModel.loadingCompleted(true)
        viewModel.fireEvent(RollbookMainViewModel.EmptyStateEvent)
        viewModel.showToast(StringResourceIds.rollbook_data_saved, 1, 0)
    }
}

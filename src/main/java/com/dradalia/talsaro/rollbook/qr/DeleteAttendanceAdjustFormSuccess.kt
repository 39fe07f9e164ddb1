/*
 * On a successful adjust form delete, asks the view model to refresh and passes
 * AfterDeleteAdjustFormAction as the afterDelete step.
 */
package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.data.retrofit.ApiResult

internal class DeleteAttendanceAdjustFormSuccess(
    private val response: ApiResult.Success,
    private val viewModel: RollbookAttendanceViewModel,
) {
    operator fun invoke() {
        viewModel.refreshAfterDelete(
            afterDelete = AfterDeleteAdjustFormAction(
                viewModel = viewModel,
            ),
        )
    }
}

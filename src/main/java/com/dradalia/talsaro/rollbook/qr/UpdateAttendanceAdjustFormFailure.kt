/*
 * On a failed adjust form update, hides the form and marks the adjustment not applied. A 404 also
 * runs the optional onDeleteSuccess callback when one is given.
 */
package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.data.retrofit.ApiResult
import java.net.HttpURLConnection

internal class UpdateAttendanceAdjustFormFailure(
    private val response: ApiResult.Failure,
    private val viewModel: RollbookAttendanceViewModel,
    private val onDeleteSuccess: (() -> Unit)?,
) {
    operator fun invoke() {
        viewModel.isVisibleAdjustFormLayout.value = false
        viewModel.adjustmentAppliedForThisTime = AdjustmentAppliedForThisTime.NOT_APPLIED.ordinal
        when (response.code) {
            HttpURLConnection.HTTP_NOT_FOUND -> {
                onDeleteSuccess?.invoke()
            }
        }
    }
}

/*
 * Shows a loaded adjust form. When the response body is an AttendanceAdjustFormModel, it fires one
 * UI event with the form's state, reason, time, memo, signature and approval fields. It then makes
 * the form layout visible and recomputes whether the adjustment counts as applied. With a null
 * body nothing happens.
 */
package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.attendance.adjustform.AttendanceAdjustFormModel
import com.dradalia.talsaro.rollbook.qr.RollbookAttendanceViewModel.UpdateUIAdjustForm

internal class UpdateAttendanceAdjustFormSuccess(
    private val response: ApiResult.Success,
    private val viewModel: RollbookAttendanceViewModel,
) {
    operator fun invoke() {
        (response.body as AttendanceAdjustFormModel?)?.let {
            // Both approval fields are null when the form has no adjustmentReport.
            viewModel.fireEvent(
                event =
                    UpdateUIAdjustForm(
                        state = it.state,
                        stateReason = it.stateReason,
                        estimateTime = it.estimatedTime,
                        memo = it.memo,
                        signatureName = it.authorName,
                        sign = it.signature,
                        approvedName = it.adjustmentReport?.authorName,
                        approvedDate = it.adjustmentReport?.created,
                        isParent = InfoManager.amIParent(),
                    ),
            )
            viewModel.isVisibleAdjustFormLayout.value = true
            // APPLIED is kept only if it was already APPLIED and the report is approved. For
            // example, APPLIED with an unapproved or missing report drops to NOT_APPLIED, and
            // NOT_APPLIED always stays NOT_APPLIED.
            viewModel.adjustmentAppliedForThisTime =
                if (viewModel.adjustmentAppliedForThisTime == AdjustmentAppliedForThisTime.APPLIED.ordinal &&
                    it.adjustmentReport?.isApproved() == true
                ) {
                    AdjustmentAppliedForThisTime.APPLIED.ordinal
                } else {
                    AdjustmentAppliedForThisTime.NOT_APPLIED.ordinal
                }
        }
    }
}

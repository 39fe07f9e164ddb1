/*
 * Updates the attendance screen after the adjust form is applied. It marks the adjustment as
 * applied for this visit, resets the view model's adjustment state and takes the adjusted status
 * key as the selected status. It then fires the status, time and other UI events in that order, so
 * each one reflects the new key.
 */
package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.attendance.AttendanceMenu
import com.dradalia.talsaro.rollbook.qr.RollbookAttendanceViewModel.UpdateUIEtc
import com.dradalia.talsaro.rollbook.qr.RollbookAttendanceViewModel.UpdateUIStatus
import com.dradalia.talsaro.rollbook.qr.RollbookAttendanceViewModel.UpdateUITime

internal class ApplyAttendanceAdjustFormSuccess(
    private val response: ApiResult.Success,
    private val viewModel: RollbookAttendanceViewModel,
) {
    operator fun invoke() {
        // Stored as the enum's ordinal, the Int form that UpdateAttendanceAdjustFormSuccess
        // compares against.
        viewModel.adjustmentAppliedForThisTime = AdjustmentAppliedForThisTime.APPLIED.ordinal
        viewModel.resetAdjustmentState()

        // Both following events read this tag, so it must be set before they fire.
        viewModel.statusButtonTag = viewModel.getAdjustedStatusKey()

        viewModel.fireEvent(
            event = UpdateUIStatus(
                currentStatusKey = viewModel.statusButtonTag!!,
                amIParent = InfoManager.amIParent(),
                isReadOnly = viewModel.isReadOnly,
            ),
        )
        viewModel.fireEvent(
            event = UpdateUITime(
                isParentConfirmMarkCondition = AttendanceMenu.isShowInOutTime(viewModel.statusButtonTag!!),
                isReadOnly = viewModel.isReadOnly,
                isAllowedToChangeInAndOutTime = InfoManager.isAllowedToChangeInAndOutTime(),
            ),
        )
        viewModel.fireEvent(
            event = UpdateUIEtc(
                statusIsNotShow = viewModel.statusIsNotShow(),
                amINurseryOrTeacher = InfoManager.amINursery() || InfoManager.amITeacher(),
            ),
        )
    }
}

/*
 * Runs after the adjustment form is deleted and refreshed. When the viewed date is after today, it
 * resets the status and time UI using status key -2, then closes the screen with its own result
 * code. Otherwise it does nothing.
 */
package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.attendance.AttendanceMenu
import com.dradalia.talsaro.rollbook.qr.RollbookAttendanceViewModel.UpdateUIStatus
import com.dradalia.talsaro.rollbook.qr.RollbookAttendanceViewModel.UpdateUITime

internal class AfterDeleteAdjustFormAction(
    private val viewModel: RollbookAttendanceViewModel,
) : () -> Unit {
    override fun invoke() {
        // When isAfterToday is false, no event fires and the screen stays open.
        if (viewModel.isAfterToday) {
            viewModel.fireEvent(
                event =
                    UpdateUIStatus(
                        currentStatusKey = -2,
                        amIParent = InfoManager.amIParent(),
                        isReadOnly = viewModel.isReadOnly,
                    ),
            )

            viewModel.fireEvent(
                event =
                    UpdateUITime(
                        isParentConfirmMarkCondition = AttendanceMenu.isShowInOutTime(-2),
                        isReadOnly = viewModel.isReadOnly,
                        isAllowedToChangeInAndOutTime = InfoManager.isAllowedToChangeInAndOutTime(),
                    ),
            )

            // Closes with RESULT, which is 10001. This differs from the RESULT_OK used by
            // AttendanceAdjustApplyDismissed.
            viewModel.finish(RESULT)
        }
    }

    companion object {
        private const val RESULT = 10001
    }
}

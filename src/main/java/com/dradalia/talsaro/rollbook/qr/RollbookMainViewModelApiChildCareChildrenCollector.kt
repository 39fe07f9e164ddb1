/*
 * Takes the child list from the API and finds the entry for the selected enrollment's child. It
 * copies that entry's child and absence alarm time into the notification setting use case, marks
 * the absence setting as shown, then closes.
 */
package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.attendance.connection.ConnectionChildModel

internal class RollbookMainViewModelApiChildCareChildrenCollector(
    private val viewModel: RollbookMainViewModel,
) {
    operator fun invoke(result: List<ConnectionChildModel>?) {
        val selectedEnrollment = InfoManager.getSelectedEnrollment()
        // Nothing happens when no enrollment is selected or when its child is -1.
        if (selectedEnrollment == null || selectedEnrollment.child == -1L) {
            return
        }
        result?.find {
            // entries without a child never match
            it.child?.let { child -> child.id == (InfoManager.getSelectedEnrollment()?.child ?: -1L) } ?: false
        }?.also {
            // This runs only when a match exists; with a null list or no match, no state changes
            // and no CloseEvent fires.
            viewModel.absenceSettingShown = true
            viewModel.attendanceNotificationSettingUseCase.selectedChild = it.child
            viewModel.attendanceNotificationSettingUseCase.absenceNotificationSettingTime = it.absent_alarm_time
            viewModel.fireEvent(RollbookMainViewModel.CloseEvent)
        }
    }
}

/*
 * Handles a completed in/out time popup. It drops the matching time source on the view model,
 * redraws the button for type from getHHmmDate(null), then notifies the activity of the change.
 */
package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.presentation.popup.PopupResultListener

/**
 * Popup result callback for in/out time changes.
 */
class TimeChangeCallback(
    private val type: Int,
    private val activity: RollbookAttendanceActivity,
) : PopupResultListener {

    override fun onCompleted(errorMessage: String?) {
        // A type equal to attendanceType clears inTimeSource; any other type clears outTimeSource.
        if (type == activity.attendanceType) {
            activity.viewModel.inTimeSource = null
        } else {
            activity.viewModel.outTimeSource = null
        }
        activity.updateTimeButton(
            type,
            activity.viewModel.getHHmmDate(null),
            InfoManager.isAllowedToChangeInAndOutTime()
        )
        activity.notifyAttendanceChanged()
    }

    override fun onCancelled(triggeredByCallback: Boolean) {
        // No-op
    }
}

/*
 * Handles a completed date/time popup. It redraws the time button for type with the calendar's
 * HHmm text from the view model, and passes whether in/out times may be edited. It then tells the
 * activity that attendance changed. Cancelling changes nothing.
 */
package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.presentation.popup.PopupResultListener
import java.util.Calendar

/**
 * Popup result callback for date/time changes.
 */
class DateChangeCallback(
    private val activity: RollbookAttendanceActivity,
    private val type: Int,
    private val calendar: Calendar,
) : PopupResultListener {

    override fun onCompleted(errorMessage: String?) {
        activity.updateTimeButton(
            type,
            activity.viewModel.getHHmmDate(calendar),
            InfoManager.isAllowedToChangeInAndOutTime()
        )
        activity.notifyAttendanceChanged()
    }

    override fun onCancelled(triggeredByCallback: Boolean) {
        // No-op
    }
}

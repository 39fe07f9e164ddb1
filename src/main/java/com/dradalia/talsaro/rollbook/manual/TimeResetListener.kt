/*
 * Popup callback that clears a time. On completion it nulls inTimeSource when the view is the
 * attendance button and outTimeSource otherwise, then redraws the view with no calendar and flags
 * the screen as modified.
 */
package com.dradalia.talsaro.rollbook.manual

import android.widget.TextView
import com.dradalia.talsaro.presentation.popup.PopupResultListener

class TimeResetListener(
    private val activity: RollbookAttendanceActivity,
    private val view: TextView
) : PopupResultListener {
    override fun onCompleted(returnValue: String?) {

        if (activity.binding.btnAttendance === view) {
            activity.inTimeSource = (null)
        } else {
            activity.outTimeSource = (null)
        }
        activity.updateTimeButton(view, null)

        activity.isModified()
    }

    override fun onCancelled(isExit: Boolean) {}
}

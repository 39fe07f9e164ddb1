/*
 * Popup callback for a date choice: when it completes, it redraws the given time view from the
 * shared calendar and then flags the attendance screen as modified. Cancelling does nothing.
 */
package com.dradalia.talsaro.rollbook.manual

import android.widget.TextView
import com.dradalia.talsaro.presentation.popup.PopupResultListener
import java.util.Calendar

class DateSelectionListener(
    private val activity: RollbookAttendanceActivity,
    private val view: TextView,
    private val calendar: Calendar
) : PopupResultListener {
    override fun onCompleted(returnValue: String?) {

        activity.updateTimeButton(view, calendar)

        activity.isModified()
    }

    override fun onCancelled(isExit: Boolean) {}
}

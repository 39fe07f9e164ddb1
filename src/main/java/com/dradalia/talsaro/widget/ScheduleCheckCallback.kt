/*
 * Turns ScheduleSendRules' verdict on a chosen time into UI. Each failure kind except the generic
 * one shows its own toast and leaves the dialog open, so the user can adjust the time. A pass
 * hands the calendar to the picker's listener and then closes the dialog.
 */
package com.dradalia.talsaro.widget

import com.dradalia.talsaro.ResultStateListener
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.presentation.popup.ToastPopup
import java.util.Calendar

class ScheduleCheckCallback: ResultStateListener {

    private val picker: ScheduledDateTimePicker
    private val calendar: Calendar
    private val dialog: DateTimePickerDialog

    constructor(picker: ScheduledDateTimePicker, calendar: Calendar, dialog: DateTimePickerDialog) {
        this.picker = picker
        this.calendar = calendar;
        this.dialog = dialog;
    }

    /**
     * A generic failure shows nothing and keeps the dialog open.
     */
    override fun onFailed() {
    }

    override fun until10MinFailed() {
        ToastPopup.show(dialog.context, StringRes.cant_be_set_before_ten, 2)
    }

    override fun onPastFailed() {
        ToastPopup.show(dialog.context, StringRes.cant_be_set_before_current, 2)
    }

    override fun onFutureFailed() {
        ToastPopup.show(dialog.context, StringRes.cant_be_scheduled_after_14_days, 2)
    }

    override fun onPassed() {
        // The listener receives the calendar before the dialog is dismissed.
        picker.listener.onConfirm(calendar)
        dialog.dismiss()
    }
}

/*
 * Builds an alert dialog around a DatePicker, inflated from the spinner layout or created in code
 * with its calendar view hidden, and applies the start date and optional bounds before creating
 * the dialog; show() only displays it. The helper is the picker's change listener, so each date
 * change retitles the dialog, and confirm hands the picker's current year, month and day to the
 * caller's listener.
 */
package com.dradalia.talsaro.presentation.popup

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Build
import android.view.LayoutInflater
import android.widget.DatePicker
import app.date.DateHelper
import com.dradalia.talsaro.R
import java.util.Calendar

class DatePickerDialogHelper(
        _useSpinner: Boolean,
        private val activity: Activity,
        listener: DatePickerDialog.OnDateSetListener?,
        year: Int, month: Int, day: Int,
        maxDate: Calendar?, minDate: Calendar?) : DatePicker.OnDateChangedListener {

    private val dialog: AlertDialog?
    private val datePicker: DatePicker

    constructor(activity: Activity, listener: DatePickerDialog.OnDateSetListener?, year: Int, month: Int, day: Int, maxDate: Calendar?, minDate: Calendar?) :
            this(false, activity, listener, year, month, day, maxDate, minDate)

    init {
        if (_useSpinner) {
            datePicker = LayoutInflater.from(activity).inflate(R.layout.dialog_date_picker_spinner, null) as DatePicker
        } else {
            datePicker = DatePicker(activity)
            datePicker.calendarViewShown = false
        }
        // Month is zero-based as in Calendar.MONTH; passing this routes each later date change to
        // onDateChanged.
        datePicker.init(year, month, day, this)
        // re-apply the date on Samsung devices running API 21-22
        if (isSamsungBuggyDevice) {
            datePicker.updateDate(year, month, day)
        }
        if (maxDate != null) {
            datePicker.maxDate = maxDate.timeInMillis
        }
        if (minDate != null) {
            datePicker.minDate = minDate.timeInMillis
        }
        val builder = CustomAlertDialog.Builder(activity, R.style.DatePickerDialogCustom)
        builder.setView(datePicker)
        builder.setPositiveButton(R.string.confirm) { dialog, which -> onConfirm(listener, dialog, which) }
        builder.setNegativeButton(R.string.cancel) { dialog, which -> onCancel(dialog, which) }
        dialog = builder.create()
    }

    private fun onConfirm(listener: DatePickerDialog.OnDateSetListener?, dialog: DialogInterface, which: Int) {
        // Clearing focus first commits a value still being typed into a picker field before it is
        // read; a null listener just dismisses.
        datePicker.clearFocus()
        listener?.onDateSet(datePicker, datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth())
        dialog.dismiss()
    }

    private fun onCancel(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    private fun formatTitle(year: Int, month: Int, day: Int): String {
        // Only the date fields are overwritten on the current time, and the pattern comes from a
        // string resource.
        val c = Calendar.getInstance()
        c.set(Calendar.YEAR, year)
        c.set(Calendar.MONTH, month)
        c.set(Calendar.DAY_OF_MONTH, day)
        val format = activity.getString(R.string.dateformat_yyyyMdE)
        return DateHelper.format(c, format)
    }

    private fun isSdkInRange(min: Int, max: Int): Boolean {
        // Both ends are inclusive, so 21..22 matches API 21 and 22.
        return Build.VERSION.SDK_INT in min..max
    }

    private val isSamsungBuggyDevice: Boolean
        get() = Build.MANUFACTURER.equals("samsung", ignoreCase = true) && isSdkInRange(21, 22)

    fun show() {
        dialog?.show()
    }

    override fun onDateChanged(view: DatePicker, year: Int, month: Int, day: Int) {
        // dialog is null-checked because the picker gets this listener before init assigns the
        // dialog.
        dialog?.setTitle(formatTitle(year, month, day))
    }
}

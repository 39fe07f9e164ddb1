/*
 * Builds and shows a four-column scheduling dialog (date, AM/PM, hour, minute) during construction
 * alone. The init block sets the shared calendar to 30 minutes from now, rounded to 5 minutes. It
 * fills dayCount date options from that day, picks each column's starting index from the calendar,
 * and widens each column once it has been measured. On confirm, the chosen indices are combined
 * into a Calendar and checked by ScheduleSendRules. ScheduleCheckCallback then calls the listener
 * and dismisses the dialog only when the check passes.
 */
package com.dradalia.talsaro.widget

import android.app.Dialog
import android.content.Context
import android.view.View
import com.dradalia.talsaro.ScheduleSendRules
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.picker.NumberPicker
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.util.getString
import app.databinding.DateTimePickerBinding
import app.date.DateHelper
import logging.AppLog
import java.util.Calendar
import java.util.Date
import kotlin.math.roundToInt
import kotlin.math.roundToLong

class ScheduledDateTimePicker(
    val context: Context,
    private val dayCount: Int,
    val listener: OnConfirmDateListener
) {

    interface OnConfirmDateListener {
        fun onConfirm(calendar: Calendar)
    }

    private val calendar: Calendar = Calendar.getInstance()
    /**
     * Holds a label and epoch millis for each selectable day; the list index equals the date
     * column's value.
     */
    private val dateOptions = mutableListOf<Pair<String, Long>>()
    /**
     * Stays 1 until initCurrentTime sets it, so that call must come before the minute labels and
     * index are built.
     */
    private var minuteStep: Int = 1
    private var dialog: Dialog? = null

    companion object {
        private val TAG = DateTimePickerDialog::class.java.getSimpleName()
    }

    init {
        val dialog = DateTimePickerDialog(context)
        dialog.requestWindowFeature(1)

        // This must run before populateDateOptions and the column setup, since both read calendar
        // and minuteStep.
        initCurrentTime(30, 5)

        val binding = dialog.binding
        val npDate = binding.np1
        // Dates start from the rounded time's day, so at 23:40 the first option is tomorrow,
        // because 23:40 plus 30 minutes is 00:10.
        populateDateOptions(dayCount)
        val dates = dateOptions.map { it.first }.toTypedArray()
        npDate.apply {
            minValue = 0
            // With dayCount below 1 the list is empty and this range has no valid index, so
            // dayCount must be at least 1.
            maxValue = dates.size - 1
            value = 0
            displayedValues = dates
            wrapSelectorWheel = false
        }
        // The widening is posted so it runs after layout, when measuredWidth holds a real value.
        npDate.post { widenDateColumn(npDate) }

        val npAmPm = binding.np2
        npAmPm.apply {
            minValue = 0
            maxValue = 1
            value = currentAmPmIndex()
            displayedValues = arrayOf(getString(StringRes.am), getString(StringRes.pm))
        }
        npAmPm.post { widenAmPmColumn(npAmPm) }

        val npHour = binding.np3
        val hours = buildHourLabels()
        npHour.apply {
            minValue = 0
            maxValue = hours.size - 1
            // Calendar.HOUR is 0–11, and label index i stands for hour i, so the hour doubles as
            // the index.
            value = currentHour()
            displayedValues = hours
        }
        npHour.post { widenHourColumn(npHour) }

        val npMinute = binding.np4
        val minutes = buildMinuteLabels()
        npMinute.apply {
            minValue = 0
            maxValue = minutes.size - 1
            value = currentMinuteIndex()
            displayedValues = minutes
        }
        npMinute.post { widenMinuteColumn(npMinute) }

        binding.btnConfirmTime.setOnClickListener { v ->
            onConfirmClicked(binding, dialog, v)
        }

        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()

        this.dialog = dialog
    }

    private fun widenDateColumn(numberPicker: NumberPicker) {
        // Adds 10 density-scaled pixels to the measured width; all four widen methods do the same
        // thing.
        val extra = (10f * DeviceUtil.density).roundToInt()
        numberPicker.minimumWidth = numberPicker.measuredWidth + extra
    }

    private fun widenAmPmColumn(numberPicker: NumberPicker) {
        val extra = (10f * DeviceUtil.density).roundToInt()
        numberPicker.minimumWidth = numberPicker.measuredWidth + extra
    }

    private fun widenHourColumn(numberPicker: NumberPicker) {
        val extra = (10f * DeviceUtil.density).roundToInt()
        numberPicker.minimumWidth = numberPicker.measuredWidth + extra
    }

    private fun widenMinuteColumn(numberPicker: NumberPicker) {
        val extra = (10f * DeviceUtil.density).roundToInt()
        numberPicker.minimumWidth = numberPicker.measuredWidth + extra
    }

    private fun onConfirmClicked(binding: DateTimePickerBinding, dialog: DateTimePickerDialog, v: View) {
        // The pair's millis carries the rounded time, which is seconds- and millisecond-free.
        // buildSelectedCalendar replaces only hour, AM/PM and minute, so the result keeps those
        // zeros.
        val selectedDateMillis = dateOptions[binding.np1.value].second
        val calendar = buildSelectedCalendar(
            selectedMillis = selectedDateMillis,
            amPmIndex = binding.np2.value,
            hourIndex = binding.np3.value,
            minuteIndex = binding.np4.value
        )
        ScheduleSendRules.isScheduledSendAvailable(calendar, ScheduleCheckCallback(this, calendar, dialog))
    }

    /**
     * Index 0 is AM, matching the label order and Calendar.AM_PM's values.
     */
    private fun currentAmPmIndex(): Int =
        if (calendar.get(Calendar.HOUR_OF_DAY) < 12) 0 else 1

    private fun buildHourLabels(): Array<String> {
        val cal = Calendar.getInstance()
        // Starting from hour 0, the loop reads 0 through 11, adding one hour per label.
        cal.set(Calendar.HOUR, 0)
        return Array(12) {
            val hour = cal.get(Calendar.HOUR)
            // Hour 0 is shown as "12" except in Japan, where it stays "0"; each label ends with a
            // trailing space.
            val displayHour = if (InfoManager.isJapan() || hour != 0) hour else 12
            val text = "$displayHour "
            cal.add(Calendar.HOUR, 1)
            text
        }
    }

    private fun currentHour(): Int =
        calendar.get(Calendar.HOUR)

    private fun buildMinuteLabels(): Array<String> {
        val cal = Calendar.getInstance()
        cal.set(Calendar.MINUTE, 0)
        // Twelve labels spaced by minuteStep; with a step of 5 they run from "00" to "55".
        return Array(12) {
            val text = String.format("%02d", cal.get(Calendar.MINUTE))
            cal.add(Calendar.MINUTE, minuteStep)
            text
        }
    }

    /**
     * Integer division maps, for example, minute 35 with a step of 5 to index 7, whose label is
     * "35".
     */
    private fun currentMinuteIndex(): Int =
        calendar.get(Calendar.MINUTE) / minuteStep

    private fun buildSelectedCalendar(
        selectedMillis: Long,
        amPmIndex: Int,
        hourIndex: Int,
        minuteIndex: Int
    ): Calendar {
        val cal = Calendar.getInstance()
        cal.time = Date(selectedMillis)
        // HOUR and AM_PM are set together so Calendar resolves the hour of day from them. For
        // example, AM/PM index 1, hour index 2 and minute index 6 give 14:30 on the chosen day.
        cal.set(Calendar.HOUR, hourIndex)
        cal.set(Calendar.AM_PM, amPmIndex)
        cal.set(Calendar.MINUTE, minuteIndex * minuteStep)
        return cal
    }

    private fun populateDateOptions(count: Int) {
        dateOptions.clear()
        // A clone is used so that stepping through days leaves the shared calendar alone; every
        // option keeps the same time of day.
        val cal = calendar.clone() as Calendar
        for (i in 0 until count) {
            val label = DateHelper.format(cal, getString(StringRes.dateformat_Md_E))
            dateOptions.add(label to cal.timeInMillis)
            cal.add(Calendar.DAY_OF_MONTH, 1)
        }
    }

    private fun initCurrentTime(minutesAhead: Int, interval: Int) {
        minuteStep = interval
        calendar.timeInMillis = System.currentTimeMillis()

        AppLog.verbose(TAG, "dateTime (current): $calendar")

        calendar.add(Calendar.MINUTE, minutesAhead)
        AppLog.verbose(TAG, "dateTime after (" + minutesAhead + "): " + calendar)

        roundTimeToInterval(interval)
        AppLog.verbose(TAG, "dateTime rounded (" + interval + "): " + calendar)
    }

    /**
     * Rounds epoch millis to the nearest multiple of the interval, with halves rounding up. With a
     * 5-minute interval, 10:12 becomes 10:10 and 10:13 becomes 10:15.
     */
    private fun roundTimeToInterval(interval: Int) {
        val millis = calendar.timeInMillis
        val intervalMillis = interval * 60000
        val rounded = (millis.toDouble() / intervalMillis).roundToLong() * intervalMillis
        calendar.timeInMillis = rounded
    }
}

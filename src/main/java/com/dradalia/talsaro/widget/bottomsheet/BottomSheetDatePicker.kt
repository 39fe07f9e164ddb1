/*
 * Bottom-sheet month picker: a DatePicker with its day spinner hidden, capped at today and seeded
 * from a millisecond timestamp. Picker changes flow through onDateChanged into the shared calendar
 * field. The confirm button passes that same Calendar instance to onDateSet, so the callback sees
 * the most recently picked year, month and day.
 */
package com.dradalia.talsaro.widget.bottomsheet

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.widget.DatePicker
import app.databinding.BottomsheetDatepickerBinding
import app.date.DateHelper
import com.dradalia.talsaro.StyleIds
import com.dradalia.talsaro.presentation.core.TouchTrackingBottomSheetDialog
import java.util.Calendar

class BottomSheetDatePicker constructor(
    context: Context,
    booleanDate: Long,
    onDateSet: (dialog: BottomSheetDatePicker, Calendar) -> Unit
) : TouchTrackingBottomSheetDialog(context, StyleIds.BottomSheet_Dialog),
    DatePicker.OnDateChangedListener {

    val binding: BottomsheetDatepickerBinding = BottomsheetDatepickerBinding.inflate(layoutInflater)

    /**
     * Handed to onDateSet by reference, so later picker changes also change the instance the
     * callback received.
     */
    val calendar = Calendar.getInstance()

    init {
        binding.datePicker.run {
            maxDate = DateHelper.getDateToday("yyyy-MM-dd").time
        }

        // Hide the day spinner so only year and month can be picked
        val daySpinnerId =
            Resources.getSystem().getIdentifier("day", "id", "android")

        binding.datePicker.findViewById<View>(daySpinnerId).visibility =
            View.GONE

        binding.btnConfirm.run {
            setOnClickListener {
                onDateSet(this@BottomSheetDatePicker, calendar)
            }
        }

        super.setContentView(binding.root)

        init(booleanDate)
    }


    /**
     * Public, so the dialog can be reset to another timestamp. It overwrites calendar and
     * reinitialises the picker with this class as its listener. Calendar.MONTH is zero-based,
     * which matches what DatePicker.init expects.
     */
    fun init(booleanDate: Long) {
        calendar.apply {
            timeInMillis = booleanDate

        }.also {
            binding.datePicker.init(
                it[Calendar.YEAR],
                it[Calendar.MONTH],
                it[Calendar.DAY_OF_MONTH],
                this
            )
        }
    }


    /**
     * Only updates the calendar; nothing reaches the caller until confirm is tapped.
     */
    override fun onDateChanged(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        calendar.run {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, monthOfYear)
            set(Calendar.DAY_OF_MONTH, dayOfMonth)
        }
    }
}

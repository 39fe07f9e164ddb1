/*
 * A date picker panel that slides in from the top over a background layer and reports the chosen
 * date only when the confirm view is tapped. show and close animate the content layout, then
 * change the background layer's visibility after a delay, and isShown reads that background layer.
 * setDate, setMinDate and setMaxDate preset the picker.
 */
package com.dradalia.talsaro.body.temperature.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.DatePicker
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.date.DateHelper
import app.databinding.DatePickerBaseBinding
import com.dradalia.talsaro.R.anim as AnimRes
import com.dradalia.talsaro.extension.delayOnLifecycle
import java.util.Calendar

class DatePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = DatePickerBaseBinding.inflate(
        LayoutInflater.from(context),
        this, true
    )

    /**
     * Starts at the current date and time; setDate replaces it.
     */
    private var selectedDate: Calendar? = Calendar.getInstance()

    /**
     * The picker starts on today's date with no change listener, so turning it reports nothing
     * until confirm is tapped.
     */
    init {
        selectedDate?.also { calendar ->
            binding.datePicker.init(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),
                null
            )
        }

        // Tapping the empty area below the picker dismisses it without confirming.
        binding.bottomEmptyView.setOnClickListener {
            close()
        }
    }

    fun close() {
        binding.viewDatePickerContentConstraintLayout.takeIf { it.isShown }?.run {
            startAnimation(AnimationUtils.loadAnimation(context, AnimRes.slide_out_to_top))
            binding.viewDatePickerBackgroundConstraintLayout.delayOnLifecycle(500) {
                binding.viewDatePickerBackgroundConstraintLayout.isVisible = false
            }
        }
    }

    /**
     * Reads only the background layer's own visibility, unlike View.isShown, which also checks
     * every ancestor.
     */
    override fun isShown(): Boolean {
        return binding.viewDatePickerBackgroundConstraintLayout.isVisible
    }

    fun setDate(date: String) {
        // If getCalendar returns null, the current date is used instead, so selectedDate is not
        // null after this line.
        selectedDate = DateHelper.getCalendar(date, "yyyy-MM-dd") ?: Calendar.getInstance()

        selectedDate?.also { calendar ->
            binding.datePicker.updateDate(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),
            )
        }
    }

    fun setMaxDate(maxDate: Long?) {
        // A null maxDate leaves any earlier limit in place.
        if (maxDate != null) {
            binding.datePicker.maxDate = maxDate
        }
    }

    fun setMinDate(minDate: Long) {
        binding.datePicker.minDate = minDate
    }

    fun setOnConfirmClickListener(onDateChangedListener: DatePicker.OnDateChangedListener) {
        binding.confirmTextView.setOnClickListener {
            // Reports the picker's current year, month and day, with the month counted from 0 as
            // in Calendar, then closes the panel.
            onDateChangedListener.onDateChanged(
                binding.datePicker,
                binding.datePicker.year,
                binding.datePicker.month, binding.datePicker.dayOfMonth
            )
            close()
        }
    }

    fun show() {
        binding.viewDatePickerContentConstraintLayout.takeIf { !it.isShown }?.run {
            startAnimation(AnimationUtils.loadAnimation(context, AnimRes.slide_in_from_top))
            binding.viewDatePickerBackgroundConstraintLayout.delayOnLifecycle(500){
                binding.viewDatePickerBackgroundConstraintLayout.isVisible = true
            }
        }
    }

    companion object
}

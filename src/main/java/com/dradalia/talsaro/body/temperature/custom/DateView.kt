/*
 * A compound view that shows a formatted date with an optional drop-down arrow and a today action
 * beside it. The host passes a year-month-day string to setDate, wires the two click listeners and
 * toggles the arrow and the today action, and each call acts directly on the inflated binding.
 */
package com.dradalia.talsaro.body.temperature.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.date.DateHelper
import app.databinding.DateViewBinding
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.extension.bindings.setVisibleIf

class DateView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attributeSet, defStyleAttr) {
    private val binding = DateViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setDate(date: String) {
        // The string must match the yyyy-MM-dd pattern to be parsed into a calendar before it is
        // formatted with the long date format.
        binding.dateTextView.text = DateHelper.format(DateHelper.getCalendar(date, "yyyy-MM-dd"), StringResourceIds.date_long_yMdE2)
    }

    fun setDatePickerIconVisible(isVisible: Boolean) {
        // Drawables are given as left, top, right and bottom, so the arrow sits on the right, and
        // passing null removes it.
        binding.dateTextView.setCompoundDrawablesWithIntrinsicBounds(
            null, null,
            if (isVisible) ContextCompat.getDrawable(context, DrawableResources.vic_arrow_drop_down_20dp_n500) else null,
            null
        )
    }

    fun setOnDateClickListener(onClickListener: OnClickListener) {
        binding.dateTextView.setOnClickListener(onClickListener)
    }

    fun setOnTodayClickListener(onClickListener: OnClickListener) {
        binding.todayTextView.setOnClickListener(onClickListener)
    }

    fun setTodayVisible(isVisible: Boolean) {
        // The divider and the today action are always shown or hidden together.
        binding.dividerView.setVisibleIf(isVisible)
        binding.todayTextView.setVisibleIf(isVisible)
    }
}

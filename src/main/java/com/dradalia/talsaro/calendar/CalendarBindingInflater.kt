package com.dradalia.talsaro.calendar

import android.view.LayoutInflater
import databinding.ActivityCalendarListBinding

/**
 * Inflates the view binding of the calendar list screen.
 */
class CalendarBindingInflater : (LayoutInflater) -> ActivityCalendarListBinding {
    /**
     * Inflates without a parent; the caller attaches the root view.
     */
    override fun invoke(layoutInflater: LayoutInflater) = ActivityCalendarListBinding.inflate(layoutInflater)
}

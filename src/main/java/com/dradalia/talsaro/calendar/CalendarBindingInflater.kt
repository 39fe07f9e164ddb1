package com.dradalia.talsaro.calendar

import android.view.LayoutInflater
import app.databinding.CalendarListBinding

/**
 * Inflates the view binding of the calendar list screen.
 */
class CalendarBindingInflater : (LayoutInflater) -> CalendarListBinding {
    /**
     * Inflates without a parent; the caller attaches the root view.
     */
    override fun invoke(layoutInflater: LayoutInflater) = CalendarListBinding.inflate(layoutInflater)
}

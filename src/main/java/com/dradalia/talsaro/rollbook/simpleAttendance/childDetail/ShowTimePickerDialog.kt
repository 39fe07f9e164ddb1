package com.dradalia.talsaro.rollbook.simpleAttendance.childDetail

import com.dradalia.talsaro.presentation.core.BaseViewModel

/**
 * Asks the child detail screen for a time picker: type 0 edits the check-in time, any other
 * value the check-out time; title is the picker's heading.
 */
data class ShowTimePickerDialog(val type: Int, val title: String) : BaseViewModel.ViewEvent()

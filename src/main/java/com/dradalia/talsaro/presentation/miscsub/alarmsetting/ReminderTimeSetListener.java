/*
 * Connects a TimePickerDialog to ReminderSettingFragment. Validation of a picked time is delegated
 * to TimePickerValidator with this listener as an argument, and a set time is passed, with the
 * picker view, to the fragment's saveReminderTime.
 */
package com.dradalia.talsaro.presentation.miscsub.alarmsetting;

import com.dradalia.talsaro.picker.TimePicker;
import com.dradalia.talsaro.picker.TimePickerDialog;
import com.dradalia.talsaro.picker.TimePickerValidator;

import java.util.Calendar;

public final class ReminderTimeSetListener implements TimePickerDialog.TimeSetCallback {
    public final ReminderSettingFragment fragment;

    public ReminderTimeSetListener(ReminderSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean isValidTime(Calendar time) {
        return TimePickerValidator.isValid(this, time);
    }

    @Override
    public final void onTimeSet(TimePicker view, Calendar time) {
        fragment.saveReminderTime(view, time);
    }
}

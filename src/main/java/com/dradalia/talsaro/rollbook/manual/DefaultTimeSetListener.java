/*
 * Callback for a time picker dialog. It forwards the picked time to RollbookSetDefaultTimeActivity
 * together with the button it was built with, and it delegates validity checks to
 * TimePickerValidator.
 */
package com.dradalia.talsaro.rollbook.manual;

import android.widget.Button;

import com.dradalia.talsaro.picker.TimePicker;
import com.dradalia.talsaro.picker.TimePickerDialog;
import com.dradalia.talsaro.picker.TimePickerValidator;

import java.util.Calendar;

public final class DefaultTimeSetListener implements TimePickerDialog.TimeSetCallback {
    public final RollbookSetDefaultTimeActivity activity;

    /**
     * Passed back unchanged to applyPickedTime with every picked time.
     */
    public final Button button;

    public DefaultTimeSetListener(RollbookSetDefaultTimeActivity activity, Button button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public boolean isValidTime(Calendar calendar) {
        return TimePickerValidator.isValid(this, calendar);
    }

    @Override
    public final void onTimeSet(TimePicker view, Calendar calendar) {
        activity.applyPickedTime(button, calendar);
    }
}

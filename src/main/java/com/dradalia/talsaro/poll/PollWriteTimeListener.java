/*
 * Time-picker callback that passes the selected Calendar to PollWriteActivity.onEndTimeSelected
 * and delegates validity checks to TimePickerValidator.
 */
package com.dradalia.talsaro.poll;

import com.dradalia.talsaro.picker.TimePicker;
import com.dradalia.talsaro.picker.TimePickerDialog;
import com.dradalia.talsaro.picker.TimePickerValidator;

import java.util.Calendar;

public final class PollWriteTimeListener implements TimePickerDialog.TimeSetCallback {
    public final PollWriteActivity activity;

    public PollWriteTimeListener(PollWriteActivity pollWriteActivity) {
        this.activity = pollWriteActivity;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, Calendar c) {
        // Only the Calendar reaches the activity; the TimePicker argument is unused.
        this.activity.onEndTimeSelected(c);
    }

    @Override
    public boolean isValidTime(Calendar calendar) {
        return TimePickerValidator.isValid(this, calendar);
    }
}

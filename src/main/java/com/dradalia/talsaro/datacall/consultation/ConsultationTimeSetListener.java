/*
 * Acts as a picker callback that writes the chosen time into the TextView it was built with, using
 * DateHelper with the pattern HH:mm. It leaves the decision on whether a picked time is acceptable
 * to TimePickerValidator.
 */
package com.dradalia.talsaro.datacall.consultation;

import android.widget.TextView;

import com.dradalia.talsaro.picker.TimePicker;
import com.dradalia.talsaro.picker.TimePickerDialog;
import com.dradalia.talsaro.picker.TimePickerValidator;

import java.util.Calendar;

import app.date.DateHelper;

public final class ConsultationTimeSetListener implements TimePickerDialog.TimeSetCallback {
    public final TextView timeView;

    public ConsultationTimeSetListener(TextView timeView) {
        this.timeView = timeView;
    }


    @Override
    public final void onTimeSet(TimePicker picker, Calendar calendar) {
        timeView.setText(DateHelper.INSTANCE.format(calendar, "HH:mm"));
    }

    @Override
    public boolean isValidTime(Calendar calendar) {
        return TimePickerValidator.isValid(this, calendar);
    }
}

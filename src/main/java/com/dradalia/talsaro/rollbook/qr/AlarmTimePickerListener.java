/*
 * Connects the picker dialog's callbacks to the alarm setting screen. isValidTime passes this
 * listener and the candidate Calendar to TimePickerValidator. onTimeSet sends the held activity,
 * the picker view and the chosen Calendar to the static onTimeSet on RollbookAlarmSettingActivity.
 */
package com.dradalia.talsaro.rollbook.qr;

import com.dradalia.talsaro.picker.TimePicker;
import com.dradalia.talsaro.picker.TimePickerDialog;
import com.dradalia.talsaro.picker.TimePickerValidator;

import java.util.Calendar;

public final class AlarmTimePickerListener implements TimePickerDialog.TimeSetCallback {
    public final RollbookAlarmSettingActivity activity;

    @Override
    public boolean isValidTime(Calendar calendar) {
        return TimePickerValidator.isValid(this, calendar);
    }

    @Override
    public final void onTimeSet(TimePicker view, Calendar calendarSet) {
        RollbookAlarmSettingActivity.onTimeSet(activity, view, calendarSet);
    }

    public AlarmTimePickerListener(RollbookAlarmSettingActivity activity)  {
        this.activity = activity;
    }
}

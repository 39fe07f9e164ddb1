/*
 * Adapts a RollbookAlarmSettingActivity to the picker's TimeSetCallback. Validity checks go to
 * TimePickerValidator, and a confirmed time is forwarded to the activity's onAlarmTimeSet.
 */
package com.dradalia.talsaro.rollbook.manual;

import com.dradalia.talsaro.picker.TimePicker;
import com.dradalia.talsaro.picker.TimePickerDialog;
import com.dradalia.talsaro.picker.TimePickerValidator;

import java.util.Calendar;

public final class RollbookAlarmTimeSetListener implements TimePickerDialog.TimeSetCallback {

    public final RollbookAlarmSettingActivity activity;


    public RollbookAlarmTimeSetListener(final RollbookAlarmSettingActivity activity) {
        this.activity=activity;
    }


    /**
     * Passes this listener, not the activity, to the validator along with the time.
     */
    @Override
    public boolean isValidTime(final Calendar time) {
        return TimePickerValidator.isValid(this, time);
    }

    @Override
    public final void onTimeSet(final TimePicker timePicker, final Calendar calendar) {
        activity.onAlarmTimeSet(calendar);
    }
}

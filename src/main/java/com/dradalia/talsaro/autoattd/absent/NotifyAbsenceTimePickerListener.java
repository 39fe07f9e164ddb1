/*
 * Adapts the picker's time-set callback to a Kotlin function: each picked time is passed, with the
 * host function and the picker view, to a static handler on the notify-absence activity. Time
 * validity is left to the picker validator.
 */
package com.dradalia.talsaro.autoattd.absent;

import com.dradalia.talsaro.picker.TimePicker;
import com.dradalia.talsaro.picker.TimePickerDialog;
import com.dradalia.talsaro.picker.TimePickerValidator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Calendar;

public final class NotifyAbsenceTimePickerListener implements TimePickerDialog.TimeSetCallback {

    /**
     * Kotlin callback that takes the chosen Calendar; it is handed to the static handler rather
     * than called here.
     */
    public final Function1<Calendar, Unit> host;

    public NotifyAbsenceTimePickerListener(Function1<Calendar, Unit> host) {
        this.host = host;
    }

    @Override
    public final void onTimeSet(TimePicker view, Calendar time) {
        NotifyAbsenceToParentsActivity.onTimePicked(host, view, time);
    }

    @Override
    public boolean isValidTime(Calendar inputTime) {
        return TimePickerValidator.isValid(this, inputTime);
    }
}

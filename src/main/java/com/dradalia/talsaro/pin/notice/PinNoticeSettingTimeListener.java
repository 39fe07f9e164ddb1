/*
 * Time-picker callback that hands the chosen Calendar to the completion function of a
 * NoticeEvent.TimePicker2 and leaves validity checks to TimePickerValidator.
 */
package com.dradalia.talsaro.pin.notice;

import com.dradalia.talsaro.picker.TimePicker;
import com.dradalia.talsaro.picker.TimePickerDialog;
import com.dradalia.talsaro.picker.TimePickerValidator;

import java.util.Calendar;

public final class PinNoticeSettingTimeListener implements TimePickerDialog.TimeSetCallback {
    public final NoticeEvent.TimePicker2 target;

    public PinNoticeSettingTimeListener(NoticeEvent.TimePicker2 timePicker2) {
        this.target = timePicker2;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, Calendar c) {
        // The TimePicker argument is ignored; only the Calendar is forwarded.
        this.target.getOnCompleted().invoke(c);
    }

    @Override
    public boolean isValidTime(Calendar calendar) {
        return TimePickerValidator.isValid(this, calendar);
    }
}

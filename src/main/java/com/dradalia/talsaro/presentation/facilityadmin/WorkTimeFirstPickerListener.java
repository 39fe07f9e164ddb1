/*
 * Adapts a time-picker callback to the static AdminWorkTimeActivity.onStartTimePicked. It binds a
 * work-time model, the activity and a field index at construction, then adds the picker view and
 * time on each callback.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import com.dradalia.talsaro.network.model.worktime.WorkTimeModel;
import com.dradalia.talsaro.picker.TimePicker;
import com.dradalia.talsaro.picker.TimePickerValidator;

import java.util.Calendar;

/**
 * Passes the picked time on to {@link AdminWorkTimeActivity}.
 */
public final class WorkTimeFirstPickerListener implements com.dradalia.talsaro.picker.TimePickerDialog.TimeSetCallback {
    /**
     * Public final fields, fixed at construction and passed unchanged on every onTimeSet.
     */
    public final WorkTimeModel workTimeModel;
    public final AdminWorkTimeActivity adminActivity;
    public final int fieldIndex;

    public WorkTimeFirstPickerListener(WorkTimeModel workTimeModel, AdminWorkTimeActivity adminActivity, int fieldIndex) {

        this.workTimeModel = workTimeModel;
        this.adminActivity = adminActivity;
        this.fieldIndex = fieldIndex;
    }

    @Override
    public final void onTimeSet(TimePicker view, Calendar time) {
        AdminWorkTimeActivity.onStartTimePicked(this.workTimeModel, this.adminActivity, this.fieldIndex, view, time);
    }

    /**
     * Validation goes to TimePickerValidator.isValid with this listener and the candidate time.
     */
    @Override
    public boolean isValidTime(Calendar time) {
        return TimePickerValidator.isValid(this, time);
    }
}

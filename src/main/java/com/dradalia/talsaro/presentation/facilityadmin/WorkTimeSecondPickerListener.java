/*
 * Same shape as the start-time listener, but forwards picked times to the static
 * AdminWorkTimeActivity.onEndTimePicked with the bound work-time model, activity and field index.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import com.dradalia.talsaro.network.model.worktime.WorkTimeModel;
import com.dradalia.talsaro.picker.TimePicker;
import com.dradalia.talsaro.picker.TimePickerValidator;

import java.util.Calendar;

/**
 * Passes the picked time on to {@link AdminWorkTimeActivity}.
 */
public final class WorkTimeSecondPickerListener implements com.dradalia.talsaro.picker.TimePickerDialog.TimeSetCallback {
    /**
     * Set once in the constructor and reused unchanged for every callback.
     */
    public final WorkTimeModel workTimeModel;
    public final AdminWorkTimeActivity adminActivity;
    public final int fieldIndex;


    public WorkTimeSecondPickerListener(WorkTimeModel workTimeModel, AdminWorkTimeActivity adminActivity, int fieldIndex) {
        this.workTimeModel = workTimeModel;
        this.adminActivity = adminActivity;
        this.fieldIndex = fieldIndex;
    }

    @Override
    public final void onTimeSet(TimePicker view, Calendar time) {
        AdminWorkTimeActivity.onEndTimePicked(this.workTimeModel, this.adminActivity, this.fieldIndex, view, time);
    }

    /**
     * Validity is decided by TimePickerValidator.isValid, which receives this listener together
     * with the time.
     */
    @Override
    public boolean isValidTime(Calendar time) {
        return TimePickerValidator.isValid(this, time);
    }
}

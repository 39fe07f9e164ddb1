/*
 * Supplies the default time check for TimeSetCallback, which accepts every time.
 */
package com.dradalia.talsaro.picker;

import java.util.Calendar;

public abstract class TimePickerValidator {
    public static boolean isValid(TimePickerDialog.TimeSetCallback callback, Calendar calendar) {
        return true;
    }
}

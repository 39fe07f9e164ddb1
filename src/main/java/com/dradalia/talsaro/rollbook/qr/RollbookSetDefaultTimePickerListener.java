/*
 * Time picker callback bound to one RollbookSetDefaultTimeActivity and the button that opened the
 * picker. Validation is delegated to TimePickerValidator together with this listener. A chosen
 * time is forwarded with the activity and button to the static
 * RollbookSetDefaultTimeActivity.onTimePicked.
 */
package com.dradalia.talsaro.rollbook.qr;

import android.widget.Button;

import com.dradalia.talsaro.picker.TimePicker;
import com.dradalia.talsaro.picker.TimePickerDialog;
import com.dradalia.talsaro.picker.TimePickerValidator;

import java.util.Calendar;

public final class RollbookSetDefaultTimePickerListener implements TimePickerDialog.TimeSetCallback {
  /**
   * Fixed at construction, so each listener serves exactly one activity and one button.
   */
  public final RollbookSetDefaultTimeActivity activity;

  public final Button timeButton;

  public RollbookSetDefaultTimePickerListener(RollbookSetDefaultTimeActivity activity,
      Button timeButton) {
    this.activity = activity;
    this.timeButton = timeButton;
  }

  /**
   * Passes this listener along with the calendar, so the validator can reach the activity and
   * button.
   */
  @Override
  public boolean isValidTime(Calendar _cal) {
    return TimePickerValidator.isValid(this, _cal);
  }

  @Override
  public final void onTimeSet(TimePicker picker, Calendar _cal) {
    RollbookSetDefaultTimeActivity.onTimePicked(activity, timeButton, picker, _cal);
  }
}

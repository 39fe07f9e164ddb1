/*
 * Shows a themed alert dialog around a TimePicker, seeded from a Calendar's hour and minute, with
 * a chosen minute step, 12/24-hour mode and wheel linking. On confirm it builds a Calendar from
 * the picker's current hour and minute and asks the callback's isValidTime. Only when that returns
 * true does it dismiss and pass the time to onTimeSet. Once the dialog is shown, the positive
 * button's click handling is replaced, so a rejected time leaves the dialog open. Picker step,
 * mode, hour and minute go into the instance-state Bundle and are read back on restore.
 */
package com.dradalia.talsaro.picker;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.dradalia.talsaro.ColorResources;
import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.StringResourceIds;
import com.dradalia.talsaro.StyleIds;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.presentation.core.TouchTrackingAlertDialog;
import com.dradalia.talsaro.util.StringUtil;

import java.util.Calendar;

public class TimePickerDialog extends TouchTrackingAlertDialog implements TimePicker.OnTimeChangedListener {

    private final TimePicker timePicker;
    private final TimeSetCallback callback;

    boolean is24HourView;
    int initialHour;
    int initialMinute;

    public TimePickerDialog(final Context context, final TimeSetCallback callback, final Calendar cal, final boolean is24HourView) {
        // Uses the light theme, minute step 1, linked wheels and the app's default button labels.
        this(context, StyleIds.NPSampleDialogTheme_Light, callback, cal, is24HourView, 1, true, null, null);
    }
    public TimePickerDialog(final Context context, final TimeSetCallback callback, final Calendar cal, final boolean is24HourView, boolean withTenMinuteInterval) {
        // A true flag gives a minute step of 10 and false gives 1.
        this(context, StyleIds.NPSampleDialogTheme_Light, callback, cal, is24HourView, withTenMinuteInterval ? 10 : 1, true, null, null);
    }

    public TimePickerDialog(final Context context, final TimeSetCallback callback, final Calendar cal, final boolean is24HourView, int minuteStep, boolean linkWheel) {
        this(context, StyleIds.NPSampleDialogTheme_Light, callback, cal, is24HourView, minuteStep, linkWheel, null, null);
    }
    public TimePickerDialog(final Context context, final TimeSetCallback callback, final Calendar cal, final boolean is24HourView, int minuteStep, boolean linkWheel, final String yesLabel, String noLabel) {
        this(context, StyleIds.NPSampleDialogTheme_Light, callback, cal, is24HourView, minuteStep, linkWheel, yesLabel, noLabel);
    }

    public TimePickerDialog(final Context context, int themeResId, final TimeSetCallback callBack, final Calendar cal,
                             final boolean is24HourView, final int minuteStep, boolean linkWheel, final String yesLabel, String noLabel) {
        // Because of the ContextThemeWrapper, getContext() later returns the themed context, so
        // the inflated layout picks up themeResId.
        super(new ContextThemeWrapper(context, themeResId));

        this.callback = callBack;
        this.is24HourView = is24HourView;
        // Only hour-of-day and minute are taken from cal, so its date fields are ignored; for
        // example 14:35 gives initialHour 14 and initialMinute 35.
        initialHour = cal.get(Calendar.HOUR_OF_DAY);
        initialMinute = cal.get(Calendar.MINUTE);

        // Android requires window features to be requested before the dialog's content is created.
        super.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setIcon(0);
        setTitle(StringUtil.toCapWords(StringResourceIds.set_time));

        final Context themeContext = getContext();
        final String _yesLabel = MyApp.get().getString(StringResourceIds.confirm_yes);
        String _noLabel = MyApp.get().getString(StringResourceIds.cancel_no);
        // A caller label is used when StringUtil.isNotNull accepts it; otherwise the app's confirm
        // or cancel string is used.
        final String _yesLabel2 = StringUtil.isNotNull(yesLabel) ? yesLabel : _yesLabel;
        final String _noLabel2 = StringUtil.isNotNull(noLabel) ? noLabel : _noLabel;
        // Field initializers run before the constructor body, so positiveClickListener is already
        // set here.
        super.setButton(BUTTON_POSITIVE, _yesLabel2, positiveClickListener);
        // With a null listener the negative button only dismisses the dialog.
        super.setButton(BUTTON_NEGATIVE, _noLabel2, (DialogInterface.OnClickListener) null);

        final LayoutInflater inflater = (LayoutInflater) themeContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(LayoutIds.dialog_time_picker, null);
        setView(view);
        timePicker = view.findViewById(ViewIdConstants.timePicker);
        timePicker.setMinutesStep(minuteStep);
        timePicker.setIs24HourView(this.is24HourView);
        timePicker.setCurrentHour(initialHour);
        timePicker.setCurrentMinute(initialMinute);
        // onTimeChanged does nothing, so live wheel changes are ignored and the values are read
        // only on confirm.
        timePicker.setOnTimeChangedListener(this);
        timePicker.setLinkWheel(linkWheel);

        // AlertDialog buttons are only available after the dialog is created, so styling and click
        // replacement wait for the show event.
        this.setOnShowListener(dialogInterface -> configureButtons(context, TimePickerDialog.this, dialogInterface));
    }

    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
    }

    private void onConfirmClicked(final TimePickerDialog alertDialog, final View view) {
        positiveClickListener.onClick(alertDialog, DialogInterface.BUTTON_POSITIVE);
    }

    /**
     * Shared by the positive button and onConfirmClicked, so both confirm paths run the same
     * validation.
     */
    private final DialogInterface.OnClickListener positiveClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(final DialogInterface dialog, final int which) {
            // Without a callback a confirm click does nothing, and the replaced button handler
            // keeps the dialog open.
            if (TimePickerDialog.this.callback != null) {
                timePicker.clearFocus();
                // The date, seconds and milliseconds come from the current time and only hour and
                // minute are overwritten; picking 9:05 gives today at 09:05 with the current
                // seconds.
                final Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, TimePickerDialog.this.timePicker.getCurrentHour());
                calendar.set(Calendar.MINUTE, TimePickerDialog.this.timePicker.getCurrentMinute());
                // The dialog only closes once the callback accepts the chosen time
                if (callback.isValidTime(calendar)) {
                    // The dialog is dismissed before onTimeSet runs.
                    TimePickerDialog.this.dismiss();
                    TimePickerDialog.this.callback.onTimeSet(TimePickerDialog.this.timePicker, calendar);
                }
            }
        }
    };

    private void configureButtons(Context context, TimePickerDialog alertDialog, DialogInterface dialogInterface) {
        final Button btnPos = this.getButton(DialogInterface.BUTTON_POSITIVE);
        // Both buttons get the same n700 color, resolved against the original, unthemed context.
        btnPos.setTextColor(ContextCompat.getColor(context, ColorResources.n700));
        final Button btnNeg = this.getButton(DialogInterface.BUTTON_NEGATIVE);
        btnNeg.setTextColor(ContextCompat.getColor(context, ColorResources.n700));
        // Replace the default click handling so an invalid time keeps the dialog open
        btnPos.setOnClickListener(v -> TimePickerDialog.this.onConfirmClicked(alertDialog, v));
    }

    /**
     * isValidTime defaults to TimePickerValidator.isValid; an implementor can override it to
     * reject a time and keep the dialog open.
     */
    public interface TimeSetCallback {
        default boolean isValidTime(Calendar cal) {
            return TimePickerValidator.isValid(this, cal);
        }
        void onTimeSet(TimePicker view, Calendar cal);
    }

    @Override
    public void onRestoreInstanceState(final Bundle state) {
        super.onRestoreInstanceState(state);
        final int hour = state.getInt("hour");
        final int minute = state.getInt("minute");
        // Keys must match those written in onSaveInstanceState; step and mode are applied before
        // hour and minute, the same order the constructor uses.
        timePicker.setMinutesStep(state.getInt("minute_step"));
        timePicker.setIs24HourView(state.getBoolean("is24hour"));
        timePicker.setCurrentHour(hour);
        timePicker.setCurrentMinute(minute);
    }

    @Override
    public Bundle onSaveInstanceState() {
        // The picker's fields are added to the Bundle returned by super, so the dialog's own saved
        // state is kept alongside them.
        final Bundle state = super.onSaveInstanceState();
        state.putInt("minute_step", timePicker.getMinuteStep());
        state.putBoolean("is24hour", timePicker.is24HourView());
        state.putInt("hour", timePicker.getCurrentHour());
        state.putInt("minute", timePicker.getCurrentMinute());
        return state;
    }
}

/*
 * Lets the user pick a time of day with an hour wheel, a minute wheel and an AM/PM control that
 * the inflated layout supplies either as a Button or as a NumberPicker. The wheels hold display
 * values: the hour wheel holds 1..12 or 0..23, the minute wheel an index into a repeating list of
 * step values, and the am flag the half of the day. getCurrentHour and getCurrentMinute turn these
 * into a 24-hour hour and a 0..59 minute. Wheel and button changes run through
 * dispatchTimeChanged, which reports to the listener and to accessibility. With linkWheel on, a
 * minute wrap carries into the hour and an hour wrap flips AM/PM.
 */
package com.dradalia.talsaro.picker;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dradalia.talsaro.AttrRes;
import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.StringResourceIds;
import com.dradalia.talsaro.ViewIdConstants;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class TimePicker extends FrameLayout {
    private final NumberPicker hourPicker;
    private final NumberPicker minutePicker;
    private final TextView hourInput;
    private final TextView minuteInput;
    private final TextView amPmInput;
    private final TextView divider;
    private final Button amPmButton;
    private final NumberPicker amPmPicker;
    private final String[] amPmStrings;
    private Locale locale;
    private OnTimeChangedListener timeChangedListener;
    private boolean enabled = true;

    /**
     * Smallest and largest minute in the step list. Only setMinutesStep writes them, so until it
     * runs both are 0 and the minute-to-hour carry never triggers.
     */
    private short minMinute;
    private short maxMinute;

    private boolean is24Hour;
    /**
     * True for the first half of the day; read only in 12-hour mode to turn the hour wheel value
     * into a 24-hour hour.
     */
    private boolean am;
    private Calendar calendar;
    private boolean linkWheel;

    /**
     * Minutes per wheel position; the minute wheel value times this gives the minute.
     */
    private short minuteStep = 1;

    private Context context;
    private static final OnTimeChangedListener NO_OP_LISTENER = new OnTimeChangedListener() {
        @Override
        public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        }
    };

    public TimePicker(Context context) {
        this(context, null);
    }

    /**
     * Reports the time in 24-hour form, so listeners get the same values whether or not the AM/PM
     * control is shown.
     */
    private void dispatchTimeChanged() {
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
        OnTimeChangedListener l = timeChangedListener;
        if (l != null) {
            l.onTimeChanged(this, getCurrentHour(), getCurrentMinute());
        }
    }

    /**
     * Looks up the increment and decrement buttons inside each wheel by id and gives them spoken
     * descriptions. On the AM/PM wheel, incrementing moves to PM and decrementing to AM, matching
     * index 1 for PM and 0 for AM.
     */
    private void updateContentDescriptions() {
        String minuteIncrementText;
        String minuteDecrementText;
        String hourIncrementText;
        String hourDecrementText;
        String amIncrementText;
        String pmIncrementText;

        minuteIncrementText = context.getString(StringResourceIds.time_picker_increment_minute_button);
        minutePicker.findViewById(ViewIdConstants.np_increment).setContentDescription(minuteIncrementText);
        minuteDecrementText = context.getString(StringResourceIds.time_picker_decrement_minute_button);
        minutePicker.findViewById(ViewIdConstants.np_decrement).setContentDescription(minuteDecrementText);

        hourIncrementText = context.getString(StringResourceIds.time_picker_increment_hour_button);
        hourPicker.findViewById(ViewIdConstants.np_increment).setContentDescription(hourIncrementText);
        hourDecrementText = context.getString(StringResourceIds.time_picker_decrement_hour_button);
        hourPicker.findViewById(ViewIdConstants.np_decrement).setContentDescription(hourDecrementText);

        if (amPmPicker != null) {
            pmIncrementText = context.getString(StringResourceIds.time_picker_increment_set_pm_button);
            amPmPicker.findViewById(ViewIdConstants.np_increment).setContentDescription(pmIncrementText);
            amIncrementText = context.getString(StringResourceIds.time_picker_decrement_set_am_button);
            amPmPicker.findViewById(ViewIdConstants.np_decrement).setContentDescription(amIncrementText);
        }
    }

    /**
     * In 12-hour mode index 0 shows the first and index 1 the second string from
     * DateFormatSymbols.getAmPmStrings, which are AM and PM.
     */
    private void updateAmPmView() {
        if (is24HourView()) {
            if (amPmPicker != null) {
                amPmPicker.setVisibility(View.GONE);
            } else {
                amPmButton.setVisibility(View.GONE);
            }
        } else {
            int index = am ? 0 : 1;
            if (amPmPicker != null) {
                amPmPicker.setValue(index);
                amPmPicker.setVisibility(View.VISIBLE);
            } else {
                amPmButton.setText(amPmStrings[index]);
                amPmButton.setVisibility(View.VISIBLE);
            }
        }
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
    }

    /**
     * Must run before an hour is applied after a mode change, so the converted hour falls inside
     * the wheel's range.
     */
    private void updateHourRange() {
        if (is24HourView()) {
            hourPicker.setMinValue(0);
            hourPicker.setMaxValue(23);
            hourPicker.setFormatter(NumberPicker.TWO_DIGIT_FORMATTER);
        } else {
            hourPicker.setMinValue(1);
            hourPicker.setMaxValue(12);
            hourPicker.setFormatter(null);
        }
    }

    /**
     * Only the first of the three inputs that the input method is serving loses focus before the
     * soft keyboard is hidden.
     */
    private void hideInputMethod() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null != imm) {
            if (imm.isActive(hourInput)) {
                hourInput.clearFocus();
                imm.hideSoftInputFromWindow(getWindowToken(), 0);
            } else if (imm.isActive(minuteInput)) {
                minuteInput.clearFocus();
                imm.hideSoftInputFromWindow(getWindowToken(), 0);
            } else if (imm.isActive(amPmInput)) {
                amPmInput.clearFocus();
                imm.hideSoftInputFromWindow(getWindowToken(), 0);
            }
        }
    }

    /**
     * The calendar is rebuilt only for a new locale. It supplies the initial time in the
     * constructor and formats the accessibility text.
     */
    private void setCurrentLocale(Locale locale) {
        if (locale.equals(this.locale)) {
            return;
        }
        this.locale = locale;
        calendar = Calendar.getInstance(locale);
    }

    /**
     * Returning true after adding only this view's text keeps the wheels' own texts out of the
     * event.
     */
    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        onPopulateAccessibilityEvent(event);
        return true;
    }

    @Override
    public int getBaseline() {
        return hourPicker.getBaseline();
    }

    /**
     * Converts to 24 hours: wheel 12 with AM gives 0, wheel 12 with PM gives 12, and wheel 3 with
     * PM gives 15.
     */
    public Integer getCurrentHour() {
        int currentHour = hourPicker.getValue();
        if (is24HourView()) {
            return currentHour;
        } else if (am) {
            return currentHour % 12;
        } else {
            return (currentHour % 12) + 12;
        }
    }

    public Integer getCurrentMinute() {
        // The wheel lists the step values several times over, so the product can exceed 59 and is
        // folded back: with step 15, position 6 gives 90 and then 30.
        int currentMinute = minutePicker.getValue() * minuteStep;

        while (currentMinute >= 60) {
            currentMinute -= 60;
        }

        return currentMinute;
    }

    @Override protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setCurrentLocale(newConfig.locale);
    }

    @Override
    public void onPopulateAccessibilityEvent(AccessibilityEvent event) {
        super.onPopulateAccessibilityEvent(event);
        int flags = DateUtils.FORMAT_SHOW_TIME;
        if (is24Hour) {
            flags |= DateUtils.FORMAT_24HOUR;
        } else {
            flags |= DateUtils.FORMAT_12HOUR;
        }
        // Writes the current time into the shared calendar so DateUtils can speak it with the 12-
        // or 24-hour flag chosen above.
        calendar.set(Calendar.HOUR_OF_DAY, getCurrentHour());
        calendar.set(Calendar.MINUTE, getCurrentMinute());
        String selectedDateUtterance = DateUtils.formatDateTime(context, calendar.getTimeInMillis(), flags);
        event.getText().add(selectedDateUtterance);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Applies the saved time through the setters, which skip unchanged values and otherwise
        // notify the listener.
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        setCurrentHour(ss.getHour());
        setCurrentMinute(ss.getMinute());
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        return new SavedState(superState, getCurrentHour(), getCurrentMinute());
    }

    public void setCurrentHour(@SuppressWarnings("NullableProblems") Integer currentHour) {
        // The early return keeps an unchanged hour from firing a change event.
        if (currentHour == null || currentHour == getCurrentHour()) {
            return;
        }
        // Maps 24-hour input onto the 12-hour wheel and sets am: 0 becomes 12 AM, 12 stays 12 PM,
        // and 13 becomes 1 PM.
        if (!is24HourView()) {
            if (currentHour >= 12) {
                am = false;
                if (currentHour > 12) {
                    currentHour = currentHour - 12;
                }
            } else {
                am = true;
                if (currentHour == 0) {
                    currentHour = 12;
                }
            }
            updateAmPmView();
        }
        hourPicker.setValue(currentHour);
        dispatchTimeChanged();
    }

    public void setCurrentMinute(@SuppressWarnings("NullableProblems") Integer currentMinute) {
        // Rounds down to the step: with step 15, 37 becomes 30 and the wheel moves to position 2,
        // the first copy of 30.
        if (currentMinute % minuteStep != 0) {
            currentMinute = currentMinute - currentMinute % minuteStep;
        }

        if (currentMinute.intValue() == getCurrentMinute().intValue()) {
            return;
        }

        minutePicker.setValue(currentMinute / minuteStep);
        dispatchTimeChanged();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Checks this view's own flag rather than the superclass's, so the children are updated
        // only on a real change.
        if (this.enabled == enabled) {
            return;
        }

        super.setEnabled(enabled);
        minutePicker.setEnabled(enabled);
        if (divider != null) {
            divider.setEnabled(enabled);
        }
        hourPicker.setEnabled(enabled);
        if (amPmPicker != null) {
            amPmPicker.setEnabled(enabled);
        } else {
            amPmButton.setEnabled(enabled);
        }
        this.enabled = enabled;
    }

    public void setIs24HourView(@SuppressWarnings("NullableProblems") Boolean is24HourView) {
        if (is24Hour == is24HourView) {
            return;
        }
        // The hour is read while the old mode still applies, so the same 24-hour time is reapplied
        // in the new mode. updateAmPmView then runs even when setCurrentHour returns early, to
        // show or hide the AM/PM control.
        int currentHour = getCurrentHour();
        is24Hour = is24HourView;
        updateHourRange();
        setCurrentHour(currentHour);
        updateAmPmView();
    }

    public TimePicker(Context context, AttributeSet attrs) {
        this(context, attrs, AttrRes.timePickerStyle);
    }

    public TimePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        // The calendar must exist before the initial time is read from it at the end of the
        // constructor.
        setCurrentLocale(Locale.getDefault());
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        int layoutResourceId = LayoutIds.time_picker;
        inflater.inflate(layoutResourceId, this, true);

        NumberPicker.OnValueChangeListener onChangeListener = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                hideInputMethod();

                // In 12-hour mode, moving the hour wheel between 11 and 12 in either direction
                // crosses noon or midnight, so the half of the day flips: 11 AM moved forward
                // becomes 12 PM.
                if (linkWheel) {
                    int maxValue;
                    if (is24HourView()) {
                        maxValue = 24;
                    } else {
                        maxValue = 12;
                    }

                    int maxValueIndex = maxValue - 1;
                    if ((oldVal == maxValueIndex && newVal == maxValue) || (oldVal == maxValue && newVal == maxValueIndex)) {
                        am = !am;
                        updateAmPmView();
                    }
                }

                dispatchTimeChanged();
            }
        };

        hourPicker = (NumberPicker) findViewById(ViewIdConstants.hour);
        hourPicker.setOnValueChangedListener(onChangeListener);
        hourInput = (TextView) hourPicker.findViewById(ViewIdConstants.np_numberpicker_input);
        hourInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);

        divider = (TextView) findViewById(ViewIdConstants.divider);
        if (divider != null) {
            divider.setText(StringResourceIds.time_picker_separator);
        }

        minutePicker = (NumberPicker) findViewById(ViewIdConstants.minute);
        // Starts with one minute per position; setMinutesStep later replaces this range with a
        // list of step values.
        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(59);
        minutePicker.setOnLongPressUpdateInterval(100);
        minutePicker.setFormatter(NumberPicker.TWO_DIGIT_FORMATTER);
        minutePicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                hideInputMethod();

                if (linkWheel) {
                    // If the PV of minute changes from max value to min value by user's inputting
                    // or scrolling, the PV of hour should be increased 1 degree, and vice versa.
                    int i = Integer.parseInt(picker.getDisplayedValue(oldVal));
                    int j = Integer.parseInt(picker.getDisplayedValue(newVal));

                    // Shown minutes are compared rather than positions because the repeated list
                    // holds each minute at several positions. Example with step 15: going from 45
                    // to 00 moves the hour up, and reaching 12 from 11 AM flips to PM.
                    if (i == maxMinute && j == minMinute) {
                        int maxValue;
                        if (is24HourView()) {
                            maxValue = 24;
                        } else {
                            maxValue = 12;
                        }
                        int k = hourPicker.getValue() + 1;
                        if (k == maxValue) {
                            am = !am;
                            updateAmPmView();
                        }
                        hourPicker.setValue(k);
                    } else if (i == minMinute && j == maxMinute) {
                        int maxValue;
                        if (is24HourView()) {
                            maxValue = 24;
                        } else {
                            maxValue = 12;
                        }
                        // Going back from 00 to the largest minute lowers the hour; reaching 11 in
                        // 12-hour mode means noon or midnight was crossed backward, so am flips.
                        int k = hourPicker.getValue() - 1;
                        if (k == maxValue - 1) {
                            am = !am;
                            updateAmPmView();
                        }
                        hourPicker.setValue(k);
                    }
                }

                dispatchTimeChanged();
            }
        });
        minuteInput = (TextView) minutePicker.findViewById(ViewIdConstants.np_numberpicker_input);
        minuteInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);

        // Default-locale AM/PM texts, index 0 AM and 1 PM, used as the button text or as the
        // wheel's displayed values.
        amPmStrings = new DateFormatSymbols().getAmPmStrings();

        View amPmView = findViewById(ViewIdConstants.amPm);
        // The layout decides the AM/PM form. Exactly one of amPmButton and amPmPicker is set, and
        // amPmInput exists only with the picker.
        if (amPmView instanceof Button) {
            amPmPicker = null;
            amPmInput = null;
            amPmButton = (Button) amPmView;
            amPmButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View button) {
                    button.requestFocus();
                    am = !am;
                    updateAmPmView();
                    dispatchTimeChanged();
                }
            });
        } else {
            amPmButton = null;
            amPmPicker = (NumberPicker) amPmView;
            amPmPicker.setMinValue(0);
            amPmPicker.setMaxValue(1);
            amPmPicker.setDisplayedValues(amPmStrings);
            // The wheel has just two values, so any change means the other half of the day, and am
            // is toggled rather than read from newVal.
            amPmPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    hideInputMethod();
                    picker.requestFocus();
                    am = !am;
                    updateAmPmView();
                    dispatchTimeChanged();
                }
            });
            amPmInput = (TextView) amPmPicker.findViewById(ViewIdConstants.np_numberpicker_input);
            amPmInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        }

        // Order matters: the hour range is set before the initial hour is applied, and a listener
        // is in place before the setters dispatch.
        updateHourRange();
        updateAmPmView();
        setOnTimeChangedListener(NO_OP_LISTENER);

        // Starts at the time the calendar held when the locale was set.
        setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
        setCurrentMinute(calendar.get(Calendar.MINUTE));

        // Pushes a disabled state that the superclass already has down to the children, since the
        // enabled field starts true.
        if (!super.isEnabled()) {
            setEnabled(false);
        }

        updateContentDescriptions();
    }

    public int getMinuteStep(){
        return minuteStep;
    }

    public boolean is24HourView() {
        return is24Hour;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Deprecated
    public boolean isTenMinutesMode() {
        return minuteStep == 10;
    }

    public void setLinkWheel(boolean linkWheel) {
        this.linkWheel = linkWheel;
    }

    public void setOnTimeChangedListener(OnTimeChangedListener onTimeChangedListener) {
        timeChangedListener = onTimeChangedListener;
    }

    public interface OnTimeChangedListener {
        void onTimeChanged(TimePicker view, int hourOfDay, int minute);
    }

    /**
     * Carries the 24-hour hour and the minute. writeToParcel and the Parcel constructor must keep
     * the same order, hour then minute.
     */
    private static class SavedState extends BaseSavedState {
        private final int mHour;
        private final int mMinute;

        private SavedState(Parcelable superState, int hour, int minute) {
            super(superState);
            mHour = hour;
            mMinute = minute;
        }

        private SavedState(Parcel in) {
            super(in);
            mHour = in.readInt();
            mMinute = in.readInt();
        }

        @Override public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(mHour);
            dest.writeInt(mMinute);
        }

        public int getHour() {
            return mHour;
        }

        public int getMinute() {
            return mMinute;
        }

        /**
         * Required by Parcelable so the system can rebuild the state from a Parcel.
         */
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    @Deprecated
    public void setTenMinutesMode(boolean isTenMinutesMode){
        if(isTenMinutesMode){
            setMinutesStep(10);
        }
        else {
            setMinutesStep(1);
        }
    }

    /**
     * Accepts only divisors of 60 from 1 to 59, such as 5, 10, 15 or 30. Any other value falls
     * back to step 1, and true is returned in every case.
     */
    public boolean setMinutesStep(int minutesStep){
        if (minutesStep > 0 && minutesStep < 60 && 60 % minutesStep == 0) {
            maxMinute = Short.MIN_VALUE;
            minMinute = Short.MAX_VALUE;

            List<String> sourceList = new ArrayList<>();
            // With step 15 this yields 00, 15, 30 and 45, and sets minMinute to 0 and maxMinute to
            // 45.
            for (short entry = 0; entry < 60; entry+=minutesStep) {
                if (minMinute > entry) {
                    minMinute = entry;
                }

                if (maxMinute < entry) {
                    maxMinute = entry;
                }
                sourceList.add(String.format("%02d", entry));
            }

            List<String> displayedValues = new ArrayList<>();

            // Repeat the step values until the wheel has enough entries to scroll
            while (displayedValues.size() < minutePicker.getSelectorIndicesLength()) {
                displayedValues.addAll(sourceList);
            }

            // Read with the old step, before minuteStep changes, so it is still the current
            // minute.
            int oldMinute = getCurrentMinute();
            minuteStep = (short)minutesStep;

            // The old list is cleared first so it is not in place while the maximum changes.
            minutePicker.setDisplayedValues(null);
            minutePicker.setMaxValue(displayedValues.size() - 1);
            minutePicker.setDisplayedValues(displayedValues.toArray(new String[0]));
            // Rounds the old minute down to the new step: 37 with step 15 becomes 30, which
            // differs, so a change event fires.
            int newMinute = oldMinute - oldMinute % minuteStep;
            minutePicker.setValue(newMinute / minuteStep);
            if (newMinute != oldMinute) {
                dispatchTimeChanged();
            }
        } else {
            setMinutesStep(1);
        }

        return true;
    }

}

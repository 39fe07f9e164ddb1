package com.dradalia.talsaro.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import com.dradalia.talsaro.ViewIdConstants;

import java.util.Locale;

/**
 * The number wheel of the pickers (TimePicker, the date-time picker layout): the framework's
 * NumberPicker with a two-digit formatter, a value listener that is handed this class, and the
 * length of the selector wheel that TimePicker fills its displayed values up to.
 */
public class NumberPicker extends android.widget.NumberPicker {

    /** Formats 0..9 as 00..09, as clocks show hours and minutes. */
    public static final Formatter TWO_DIGIT_FORMATTER = value -> String.format(Locale.US, "%02d", value);

    /** The framework wheel shows the selected value and one neighbour on each side. */
    private static final int SELECTOR_WHEEL_ITEM_COUNT = 3;

    public interface OnValueChangeListener {
        void onValueChange(NumberPicker picker, int oldVal, int newVal);
    }

    public NumberPicker(Context context) {
        super(context);
        holdParts();
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        holdParts();
    }

    public NumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        holdParts();
    }

    /**
     * TimePicker looks up the wheel's input field and its step buttons by the ids np_numberpicker_input,
     * np_increment and np_decrement: the framework's input field takes the first, and two step buttons
     * (hidden, as the wheel is scrolled) the others.
     */
    private void holdParts() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof EditText) {
                getChildAt(i).setId(ViewIdConstants.np_numberpicker_input);
            }
        }
        addStep(ViewIdConstants.np_increment, 1);
        addStep(ViewIdConstants.np_decrement, -1);
    }

    private void addStep(int id, int by) {
        ImageButton step = new ImageButton(getContext());
        step.setId(id);
        step.setVisibility(View.GONE);
        step.setOnClickListener(v -> setValue(getValue() + by));
        addView(step);
    }

    /** The wheel's text size in the given unit (a TypedValue.COMPLEX_UNIT_ constant). */
    public void setTextSize(int unit, float size) {
        setTextSize(android.util.TypedValue.applyDimension(unit, size, getResources().getDisplayMetrics()));
    }

    public void setOnValueChangedListener(final OnValueChangeListener listener) {
        super.setOnValueChangedListener(listener == null ? null
                : (picker, oldVal, newVal) -> listener.onValueChange(NumberPicker.this, oldVal, newVal));
    }

    /** The label the wheel shows for a value: its displayed value if set, else the number. */
    public String getDisplayedValue(int value) {
        String[] displayed = getDisplayedValues();
        if (displayed != null) {
            return displayed[value - getMinValue()];
        }
        return String.valueOf(value);
    }

    /** How many values the wheel needs to scroll round: at least the entries it shows at once. */
    public int getSelectorIndicesLength() {
        return SELECTOR_WHEEL_ITEM_COUNT;
    }
}

/*
 * Wraps a platform NumberPicker inflated from a layout and configures it from styled attributes: a
 * divider colour resource, a minimum, a maximum and an initial value, which default to 0, 9 and 0.
 * The divider colour is set by reflection on the picker's private divider field, and the same
 * resource colours the picker's EditText child. After a finger lift, a delayed task applies that
 * text colour again. setStep relabels the wheel with multiples of step, and getValue returns the
 * wheel value multiplied by step.
 */
package com.dradalia.talsaro.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.core.content.ContextCompat;

import com.dradalia.talsaro.ColorResources;
import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.StyleableIds;
import com.dradalia.talsaro.ViewIdConstants;

import java.lang.reflect.Field;

import logging.AppLog;

public class CustomNumberPicker extends LinearLayout {

    /**
     * Kept so that colour resource ids can be resolved in setDividerColor and
     * setSelectedTextColor.
     */
    private Context context;
    private NumberPicker picker;

    /**
     * A colour resource id, not an ARGB value. It is used for both the divider and the selected
     * text.
     */
    private int dividerColor;
    private int minValue;
    private int maxValue;
    private int initialValue;
    /**
     * The last MotionEvent action the touch listener saw. The delayed restore task reads it when
     * it runs.
     */
    private int touchAction;

    /**
     * Multiplier for getValue and the labels. It stays 1 until setStep, so by default getValue
     * equals the picker value.
     */
    private int step = 1;

    public CustomNumberPicker(Context context) {
        // Builds the picker with the default attribute values.
        super(context);
        initView(context, null);
    }

    public CustomNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CustomNumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        this.context = context;

        // init from parent view
        View v = View.inflate(context, LayoutIds.custom_number_picker_layout, this);
        // Inflating with this as the root attaches the layout to this view. The layout must
        // contain this id; otherwise picker is null and the setup below throws.
        picker = v.findViewById(ViewIdConstants.numberPicker);

        // set attribute values
        TypedArray arr = context.obtainStyledAttributes(attrs, StyleableIds.CustomNumberPicker);
        try {
            // The colour is read as a resource id; the default is also a resource id, not a
            // resolved colour.
            dividerColor = arr.getResourceId(StyleableIds.CustomNumberPicker_np_divider_color, ColorResources.kidsnoteblue);
            // Min and max are read only here, and setStep later builds its labels from these
            // stored values.
            minValue = arr.getInt(StyleableIds.CustomNumberPicker_np_min_value, 0);
            maxValue = arr.getInt(StyleableIds.CustomNumberPicker_np_max_value, 9);
            initialValue = arr.getInt(StyleableIds.CustomNumberPicker_np_initial_value, 0);
        } finally {
            // Recycled in finally so the TypedArray is released even if reading an attribute
            // throws.
            arr.recycle();
        }

        // set values to number picker
        picker.setMinValue(minValue);
        picker.setMaxValue(maxValue);
        picker.setValue(initialValue);
        // The wheel stops at the minimum and maximum instead of cycling from one end to the other.
        picker.setWrapSelectorWheel(false);
        picker.setOnTouchListener(new OnTouchListener() {
            private void restoreSelectedTextColor() {
                // Checks the latest action when the task runs. If a new touch began during the 700
                // ms wait, the colour is not applied, and the next lift schedules another task.
                if (touchAction == MotionEvent.ACTION_UP) {
                    setSelectedTextColor(dividerColor);
                }
            }
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Records every action, not only lifts, so a later down or move cancels a pending
                // restore.
                touchAction = event.getAction();
                if (touchAction == MotionEvent.ACTION_UP) {
                    // Runs on the main thread 700 ms after the lift, using a new Handler for each
                    // lift.
                    new Handler(Looper.getMainLooper())
                            .postDelayed(this::restoreSelectedTextColor, 700);
                }
                // Returning false leaves the touch unconsumed, so the NumberPicker still scrolls
                // and selects as usual.
                return false;
            }
        });
        // Both calls take the same resource id, so the divider and the selected text share one
        // colour.
        setDividerColor(dividerColor);
        setSelectedTextColor(dividerColor);
    }

    public int getValue() {
        // Example: with step 5 and wheel value 3, the result is 15, which matches the label
        // setStep gave that position.
        return picker.getValue() * step;
    }

    public void setDividerColor(int colorId) {

        try {

            // Private field of the platform picker. If it is absent, the exception is logged and
            // the divider keeps its look.
            Field field = picker.getClass().getDeclaredField("mSelectionDivider");
            field.setAccessible(true);

            // colorId must be a colour resource id. ContextCompat.getColor throws
            // Resources.NotFoundException for an unknown id, and none of the catches below handle
            // it.
            Drawable d = new ColorDrawable(ContextCompat.getColor(context, colorId));

            field.set(picker, d);

            // Forces a redraw so the replaced divider drawable shows at once.
            picker.invalidate();

        } catch (NoSuchFieldException e) {
            // Reflection failures are only logged; the method returns normally.
            AppLog.w("CustomNumberPicker", e.getMessage());
        } catch (IllegalAccessException e) {
            AppLog.w("CustomNumberPicker", e.getMessage());
        } catch (IllegalArgumentException e) {
            AppLog.w("CustomNumberPicker", e.getMessage());
        }
    }

    public void setOnValueChangedListener(NumberPicker.OnValueChangeListener listener) {
        picker.setOnValueChangedListener(listener);
    }

    public void setSelectedTextColor(int colorId) {

        // Every EditText child found among the picker's direct children gets the colour.
        int count = picker.getChildCount();

        for (int i=0; i<count; i++) {

            View v = picker.getChildAt(i);

            if (v instanceof EditText) {

                try {

                    // If the picker has no such field, the lookup throws before setTextColor runs,
                    // so that child's colour stays unchanged.
                    Field field = picker.getClass().getDeclaredField("mSelectorWheelPaint");
                    field.setAccessible(true);

                    ((EditText)v).setTextColor(ContextCompat.getColor(context, colorId));

                    picker.performClick();

                } catch (NoSuchFieldException e) {

                    AppLog.w("CustomNumberPicker", e.getMessage());

                } catch (IllegalArgumentException e) {

                    AppLog.w("CustomNumberPicker", e.getMessage());
                }
            }
        }
    }

    /**
     * Replaces the wheel labels with multiples of step. Example: min 0, max 3, step 5 and format
     * "%d" give "0", "5", "10", "15". The array holds exactly maxValue - minValue + 1 labels, one
     * per position.
     */
    public void setStep(int step, String language) {
        String[] data = new String[maxValue - minValue + 1];
        for (int i=0; i<=maxValue - minValue; i++) {
            // The language argument is used as the format pattern, and each label formats the
            // position value (i + minValue) times step.
            data[i] = String.format(language, (i + minValue) * step);
        }
        picker.setDisplayedValues(data);
        // Stored after the labels, so getValue scales by the new step from now on.
        this.step = step;
    }

    /**
     * Takes a raw wheel value, not a step multiple. To show the label 15 with step 5, pass 3.
     */
    public void setValue(int value) {
        picker.setValue(value);
    }
}

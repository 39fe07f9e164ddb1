/*
 * Builds a row of digit wheels inside the inflated layout body and reads them back as one integer.
 * The constructor builds no wheels. setMode creates the wheels and labels for the chosen mode from
 * the stored value and temperature range, so setValue and setTemperatureRange must run before
 * setMode, and getValue needs the wheels that setMode creates. In temperature mode the first wheel
 * spans the allowed range and the second adds one digit after a " . " label. In feeding mode three
 * wheels form a hundreds, tens and units amount whose last wheel is fixed at 0.
 */
package com.dradalia.talsaro.picker;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradalia.talsaro.AttrRes;
import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.util.SizeUtil;

/**
 * Digit wheels for entering a temperature or a feeding amount.
 */
public class NumbersPicker extends FrameLayout {
    /**
     * Body view from the inflated layout that receives every wheel and label built by setMode.
     */
    private final ViewGroup container;
    /**
     * Default listener, so listener is not null after construction.
     */
    private static final OnNumbersChangedListener NO_OP_LISTENER = new OnNumbersChangedListener() {
        @Override
        public void onNumbersChanged(NumbersPicker view, int numbers) {
        }
    };

    private OnNumbersChangedListener listener;
    private int value;
    private String[] values;
    private NumberPicker[] pickers;

    /**
     * Selects which layout setMode builds and how getValue combines the wheels; expected to be
     * MODE_TEMPERATURE or MODE_FEEDING.
     */
    public int mMode;
    /**
     * Range applied to the first temperature wheel; setTemperatureRange only changes it within
     * TEMPERATURE_MIN..TEMPERATURE_MAX.
     */
    private int maxTemperature = 99;
    private int minTemperature = 0;
    private Context context;

    public static final int MODE_TEMPERATURE = 0;
    public static final int MODE_FEEDING = 1;

    public static final int TEMPERATURE_MIN = 0;
    public static final int TEMPERATURE_MAX = 99;

    public NumbersPicker(Context context) {
        this(context, null);
    }

    /**
     * Recomputes value from the wheels on each call; for a mode other than the two constants the
     * last stored value is returned. Example: temperature wheels 36 and 5 give 365, and feeding
     * wheels 1, 2, 0 give 120.
     */
    public int getValue() {
        if (mMode == MODE_TEMPERATURE) {
            value = pickers[0].getValue() * 10 + pickers[1].getValue();
        } else if (mMode == MODE_FEEDING) {
            value = pickers[0].getValue() * 100 + pickers[1].getValue() * 10 + pickers[2].getValue();
        }
        return value;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Only a Bundle written by onSaveInstanceState is unpacked, and its inner parcelable goes
        // to the superclass; any other state is passed through unchanged. The restored fields are
        // only stored, and no wheels are rebuilt here.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            mMode = bundle.getInt("mMode");
            values = bundle.getStringArray("mValues");
            value = bundle.getInt("mValue");
            state = bundle.getParcelable("instanceState");
        }
        super.onRestoreInstanceState(state);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        // The superclass state is nested under its own key so onRestoreInstanceState can hand it
        // back unchanged.
        bundle.putParcelable("instanceState", super.onSaveInstanceState());

        bundle.putInt("mMode", mMode);
        bundle.putStringArray("mValues", values);
        bundle.putInt("mValue", value);
        return bundle;
    }

    public void setMode(@SuppressWarnings("SameParameterValue") int mode) {
        mMode = mode;
        // One params object, 150dp tall with wrapped width, is shared by the wheels and labels.
        LinearLayout.LayoutParams nplp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                SizeUtil.dp2px(150));

        if (mMode == MODE_TEMPERATURE) {
            pickers = new NumberPicker[2];
            for (int i = 0; i < 2; i++) {
                pickers[i] = new NumberPicker(context);
                // The first wheel takes the whole temperature range and the second a single digit
                // 0..9.
                pickers[i].setMinValue(i == 0 ? minTemperature : 0);
                pickers[i].setMaxValue(i == 0 ? maxTemperature : 9);
                pickers[i].setLayoutParams(nplp);

                pickers[i].setFocusable(true);
                pickers[i].setFocusableInTouchMode(true);

                pickers[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

                    }
                });
                pickers[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                container.addView(pickers[i]);

                if (i == 0) {
                    TextView textView = new TextView(context);
                    textView.setLayoutParams(nplp);
                    textView.setGravity(Gravity.CENTER);
                    textView.setTextColor(Color.BLACK);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                    textView.setText(" . ");
                    container.addView(textView);
                }
            }

            TextView textView = new TextView(context);
            textView.setLayoutParams(nplp);
            textView.setTextColor(Color.BLACK);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            textView.setText(" ℃");
            container.addView(textView);
            // Splits the stored value across the two wheels: 365 becomes 36 and 5.
            pickers[0].setValue(value / 10);
            pickers[1].setValue(value % 10);
        } else if (mMode == MODE_FEEDING) {
            pickers = new NumberPicker[3];
            for (int i = 0; i < 3; i++) {
                pickers[i] = new NumberPicker(context);
                pickers[i].setLayoutParams(nplp);

                pickers[i].setFocusable(true);
                pickers[i].setFocusableInTouchMode(true);

                pickers[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

                    }
                });
                pickers[i].setMinValue(0);
                // The third wheel's range is 0..0, so amounts always end in 0 and getValue yields
                // multiples of 10.
                pickers[i].setMaxValue(i == 2 ? 0 : 9);
                pickers[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                // The cast relies on the LinearLayout params assigned from nplp above.
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) pickers[i].getLayoutParams();
                lp.setMargins(0, 0, SizeUtil.dp2px(20), 0);
                pickers[i].setLayoutParams(lp);
                container.addView(pickers[i]);
            }

            TextView textView = new TextView(context);
            textView.setLayoutParams(nplp);
            textView.setTextColor(Color.BLACK);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            textView.setText(" ml");
            container.addView(textView);
            // Only the first two wheels are loaded: 125 becomes 1 and 2, and the third wheel stays
            // at 0, so getValue later returns 120.
            pickers[0].setValue(value / 100);
            pickers[1].setValue((value / 10) % 10);
        }
    }

    public NumbersPicker(Context context, AttributeSet attrs) {
        this(context, attrs, AttrRes.timePickerStyle);
    }

    /**
     * Inflates the picker layout attached to this view and keeps its body container for setMode.
     */
    public NumbersPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup rootView = (ViewGroup) inflater.inflate(LayoutIds.numbers_picker, this, true);

        container = (ViewGroup) rootView.findViewById(ViewIdConstants.layoutBody);

        setOnNumbersChangedListener(NO_OP_LISTENER);
    }

    public void setOnNumbersChangedListener(OnNumbersChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Accepts the range only if min is below max and both lie in 0..99; otherwise the previous
     * range stays and false is returned. Example: (35, 42) is applied and (42, 35) is rejected.
     * The new range affects only wheels built by a later setMode.
     */
    public boolean setTemperatureRange(int min, @SuppressWarnings("SameParameterValue") int max) {
        if ((min < max) && (max <= TEMPERATURE_MAX) && (min >= TEMPERATURE_MIN)) {
            minTemperature = min;
            maxTemperature = max;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Stores the value only; the wheels show it once setMode builds them.
     */
    public void setValue(int value) {
        this.value = value;
    }

    public void setValues(String[] values) {
        this.values = values;
    }

    public interface OnNumbersChangedListener {
        void onNumbersChanged(NumbersPicker view, int numbers);
    }
}

/*
 * Checks that a step setting relabels the inner NumberPicker and scales the value. With step 5 and
 * format %d min, wheel position i shows i times 5, so position 0 reads 0 min and positions 8 and 9
 * read 40 min and 45 min. Likewise setValue(3) reads back as 15.
 */
package com.dradalia.talsaro.widget;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.widget.NumberPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CustomNumberPickerTest {
    @Test
    public void stepLabelsTheWheelAndScalesTheValue() {
        CustomNumberPicker picker = new CustomNumberPicker(RuntimeEnvironment.getApplication(), null);
        picker.setStep(5, "%d min");
        picker.setValue(3);
        assertEquals(15, picker.getValue());
        // The wheel is found by an id from ViewIdConstants, not from generated resources.
        NumberPicker wheel = picker.findViewById(com.dradalia.talsaro.ViewIdConstants.numberPicker);
        assertEquals("0 min", wheel.getDisplayedValues()[0]);
        assertArrayEquals(new String[]{"40 min", "45 min"},
                java.util.Arrays.copyOfRange(wheel.getDisplayedValues(), 8, 10));
    }
}

/*
 * Checks that disabling the layout adds one dim child however often it is repeated, and that
 * enabling removes it. The layout has one child after two setEnabled(false) calls and none after
 * setEnabled(true).
 */
package com.dradalia.talsaro.widget.layout;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DimmedFrameLayoutTest {
    @Test
    public void disablingTwiceKeepsOneDimView() {
        DimmedFrameLayout layout = new DimmedFrameLayout(RuntimeEnvironment.getApplication());
        layout.setEnabled(false);
        layout.setEnabled(false);
        assertEquals(1, layout.getChildCount());
        layout.setEnabled(true);
        assertEquals(0, layout.getChildCount());
    }
}

/*
 * Checks that clicking a flash button whose current status is outside its cycle restarts the cycle
 * at the first entry. With the cycle AUTO, ON and the status OFF, one click reports AUTO.
 */
package com.dradalia.talsaro.widget;

import static org.junit.Assert.assertEquals;

import com.dradalia.talsaro.widget.button.FlashButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FlashButtonTest {
    @Test
    public void aModeOutsideTheCycleRestartsItOnClick() {
        FlashButton button = new FlashButton(RuntimeEnvironment.getApplication());
        // A one-slot array lets the lambda record the status, since Java lambdas capture only
        // effectively final locals.
        FlashButton.Status[] seen = new FlashButton.Status[1];
        button.setStatuses(FlashButton.Status.AUTO, FlashButton.Status.ON);
        button.setOnChangeListener(status -> {
            seen[0] = status;
            // The listener's type requires a return value.
            return null;
        });
        button.setStatus(FlashButton.Status.OFF);
        button.performClick();
        assertEquals(FlashButton.Status.AUTO, seen[0]);
    }
}

package com.dradalia.talsaro.debug;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The debug page opens as the login screen's developer menu builds its Intent, without a session, and keeps its content hidden. */
@RunWith(RobolectricTestRunner.class)
public class DebugActivityTest {
    @Test
    public void opensWithoutASessionAndHidesItsContent() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DebugActivity.class);
        DebugActivity debug = Robolectric.buildActivity(DebugActivity.class, intent).setup().get();
        assertEquals(false, debug.isFinishing());
        assertEquals(View.GONE, debug.getBinding().getRoot().getVisibility());
    }
}

/*
 * Drives the head's path from the attendance device settings to the centre key screen under
 * Robolectric. It signs in as "admin", opens settings, taps the key row, builds the key activity
 * from the captured intent, types the key and confirms. The test then polls until the server-side
 * state on s holds the key, and polls again until the view model reports it as registered. Each
 * assertion therefore waits on asynchronous work rather than on one fixed delay. The server is
 * stopped in finally, so a failing assertion still releases it.
 */
package com.dradalia.talsaro.autoattd.authkey;

import static com.dradalia.talsaro.SignedIn.awaitNextActivity;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.databinding.ActivityAttdSettingBinding;
import app.databinding.ActivityCenterUniqueKeyBinding;
import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.autoattd.AttdSettingActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The centre's key of the childcare support system, opened from the head's attendance device settings. */
@RunWith(RobolectricTestRunner.class)
public class CenterUniqueKeyTest {

    private static final String KEY = "A1B2C3D4E5F6A7B8C9D0E1F2A3B4C5D6";

    @Test
    public void theHeadRegistersTheCentresKey() throws Exception {
        SignedIn s = SignedIn.as("admin");
        try {
            AttdSettingActivity settings = Robolectric.buildActivity(AttdSettingActivity.class,
                    AttdSettingActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
            // Lets the settings screen finish its first load before its binding is clicked.
            idle();
            ((ActivityAttdSettingBinding) settings.getBinding()).layoutCenterAuthenticationKey.performClick();
            // awaitNextActivity waits up to 5 s for the intent the settings screen started; only
            // that intent is checked here, and the next screen is built from it by hand.
            Intent open = awaitNextActivity(settings, 5000);
            assertEquals(CenterUniqueKeyActivity.class.getName(), open.getComponent().getClassName());

            CenterUniqueKeyActivity page = Robolectric.buildActivity(CenterUniqueKeyActivity.class, open).setup().get();
            idle();
            ActivityCenterUniqueKeyBinding views = (ActivityCenterUniqueKeyBinding) page.getBinding();
            views.edtUniqueKey.setText(KEY);
            idle();
            views.btnConfirm.performClick();
            // Each round costs at least 70 ms (50 ms of looper time plus a 20 ms sleep), so 300
            // rounds allow about 21 s. The loop leaves as soon as the key arrives, and a timeout
            // shows up below as a mismatch against null.
            for (int i = 0; i < 300 && s.center.uniqueKey == null; i++) {
                idle();
            }
            assertEquals("the server holds the key", KEY, s.center.uniqueKey);
            // The registered flag changes after the server's reply is handled on the main looper,
            // so it is polled separately from the server-side key, for at most 100 rounds.
            for (int i = 0; i < 100 && !page.getViewModel().isRegistered().getValue(); i++) {
                idle();
            }
            assertEquals("the screen shows the key as registered", Boolean.TRUE, page.getViewModel().isRegistered().getValue());
        } finally {
            s.server.stop();
        }
    }

    /**
     * Moves the main looper's clock 50 ms forward and runs the tasks that fall due. It then sleeps
     * 20 ms of real time so that work off the main looper, such as the request, can make progress
     * before the next round.
     */
    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Thread.sleep(20);
    }
}

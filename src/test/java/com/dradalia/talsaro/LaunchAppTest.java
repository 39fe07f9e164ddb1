/*
 * Asks the package manager for the manifest's launcher Intent and builds EntryActivity from it, as
 * a launch from the home screen would. It then waits for the splash to start its next screen,
 * which must be LoginActivity because no sign-in is stored.
 */
package com.dradalia.talsaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dradalia.talsaro.presentation.entry.EntryActivity;
import com.dradalia.talsaro.presentation.login.LoginActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The program's start as Android runs it: the manifest's application, then its launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class LaunchAppTest {

    @Test
    public void theSplashOpensTheLoginScreenWhenNoOneIsSignedIn() throws Exception {
        // The cast holds only if the manifest names MyApp as the application class.
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("the manifest names a launcher", launch);
        EntryActivity splash = Robolectric.buildActivity(EntryActivity.class, launch).setup().get();

        // The splash checks the stored sign-in off the main thread, then waits its 1.5 s on it.
        Intent next = null;
        // At most 100 rounds of 100 ms looper time each, about 10 s of simulated time, which
        // covers the 1.5 s wait. The short real sleep lets the off-thread check post back before
        // the next round.
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("the splash moved on", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}

/*
 * Builds the crash screen twice from one Intent that carries an error text and the crashed
 * screen's Intent, and clicks a different label on each instance. Retry must start the crashed
 * screen again with its extras intact. Home must start EntryActivity in a fresh task and finish
 * the crash screen.
 */
package com.dradalia.talsaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.dradalia.talsaro.presentation.entry.EntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The crash screen, opened as TalsaroExceptionHandler opens it, with the Intent of the screen that crashed. */
@RunWith(RobolectricTestRunner.class)
public class CrashErrorTest {

    @Test
    public void theCrashScreenRetriesTheCrashedScreenOrRestartsTheAppFromItsSplash() {
        Application app = RuntimeEnvironment.getApplication();
        // The "tab" extra of 2 marks the crashed Intent, so the retry can be checked for passing
        // its extras on unchanged.
        Intent crashed = new Intent(app, MainActivity.class).putExtra("tab", 2);
        Intent crash = new Intent(app, CrashErrorActivity.class)
                .putExtra(CrashErrorActivity.EXTRA_ERROR_TEXT, "java.lang.IllegalStateException")
                .putExtra(CrashErrorActivity.EXTRA_INTENT, crashed);

        CrashErrorActivity retry = Robolectric.buildActivity(CrashErrorActivity.class, crash).setup().get();
        retry.findViewById(ViewIdConstants.lblRetry).performClick();
        Intent again = shadowOf(retry).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(2, again.getIntExtra("tab", 0));

        // A fresh instance has nothing in its started-activity queue, so the retry's start cannot
        // be mistaken for the restart.
        CrashErrorActivity home = Robolectric.buildActivity(CrashErrorActivity.class, crash).setup().get();
        home.findViewById(ViewIdConstants.lblHome).performClick();
        Intent restart = shadowOf(home).getNextStartedActivity();
        assertEquals(EntryActivity.class.getName(), restart.getComponent().getClassName());
        // Masking the flags with NEW_TASK | CLEAR_TASK checks that both are set and ignores any
        // other flags the restart carries.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                restart.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        assertTrue(home.isFinishing());
    }
}

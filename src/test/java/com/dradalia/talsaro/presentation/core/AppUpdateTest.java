/*
 * Checks that a launch whose installed version code is below the server's minimum ends in the
 * forced-update dialog on the screen after the splash. The test seeds a minimum one above
 * MyApp.mVersionCode and points the CDN host setting at s.server. It then runs EntryActivity from
 * the launcher intent, builds the LoginActivity it starts and polls for an AppUpdateDialogNew.
 */
package com.dradalia.talsaro.presentation.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.data.KidsPreferences;
import com.dradalia.talsaro.presentation.entry.EntryActivity;
import com.dradalia.talsaro.presentation.login.LoginActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The version check of every screen after the splash, against the CDN's globals.json. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {

    @Test
    public void anAppBelowTheMinimumVersionAsksForTheUpdate() throws Exception {
        SignedIn s = SignedIn.seeded("parent");
        try {
            MyApp app = (MyApp) RuntimeEnvironment.getApplication();
            // The minimum is one above the running version code. For example, with mVersionCode
            // 120 the minimum becomes 121, so the app is exactly one version short.
            s.store.setVersion("minimum", "9.0", MyApp.mVersionCode + 1, "This version is no longer supported");
            pointCdnAt(s);
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            EntryActivity splash = Robolectric.buildActivity(EntryActivity.class, launch).setup().get();
            Intent next = SignedIn.awaitNextActivity(splash, 15000);
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
            // Only building the next screen shows the dialog, since the splash itself is not the
            // screen being checked.
            Robolectric.buildActivity(LoginActivity.class, next).setup();

            Dialog shown = null;
            // t advances 50 ms per round up to 10000, which allows at most 200 rounds before the
            // assertion below.
            for (int t = 0; t < 10000 && !(shown instanceof AppUpdateDialogNew); t += 50) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
                shown = ShadowDialog.getLatestDialog();
            }
            assertEquals(AppUpdateDialogNew.class, shown.getClass());
            assertNotNull("the forced update's title shows",
                    SignedIn.findText(shown.getWindow().getDecorView(), app.getString(R.string.force_update_popup_title)));
            // The dialog's negative button must not be shown, so there is no way to dismiss a
            // required update.
            assertFalse("a required update offers no way round it", shown.findViewById(R.id.btn_negative).isShown());
        } finally {
            s.server.stop();
        }
    }

    /** The app's CDN host setting, pointed at the stand-in server. */
    private static void pointCdnAt(SignedIn s) {
        KidsPreferences.getInstance().putString("cdn_api", s.server.baseUrl());
        // commit() writes the setting before the splash is built, so the version check reads the
        // new host.
        KidsPreferences.getInstance().commit();
    }
}

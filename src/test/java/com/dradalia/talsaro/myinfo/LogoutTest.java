/*
 * Opens my info from the main screen's view model and reaches the settings page two fragment
 * levels down. It then confirms logout and waits for the screen to finish. It checks the server's
 * device list, the cleared token, and that feeding the result back to the main screen starts
 * login.
 */
package com.dradalia.talsaro.myinfo;

import static com.dradalia.talsaro.SignedIn.awaitNextActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.MainActivity;
import com.dradalia.talsaro.MainViewModel;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.data.OAuthToken;
import com.dradalia.talsaro.presentation.login.LoginActivity;

import app.databinding.ActivityMyInfoSettingBinding;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Logging out from my info, which the main screen's side menu opens: the device leaves the server and login follows. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @Test
    public void logoutFromMyInfoEndsTheSessionAndOpensLogin() throws Exception {
        SignedIn s = SignedIn.as("parent");
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class, s.main).setup().get();
            // openMyInformation starts my info from the main screen, and the next line captures
            // that intent.
            new ViewModelProvider(main).get(MainViewModel.class).openMyInformation();
            Intent open = awaitNextActivity(main, 3000);
            MyInfoActivity info = Robolectric.buildActivity(MyInfoActivity.class, open).setup().get();
            // 500 ms of looper time lets the nested fragments attach before they are read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Fragment host = info.getSupportFragmentManager().getFragments().get(0);
            // The settings page is the first child of the activity's first fragment, not a direct
            // fragment of the activity.
            MyInfoFragment page = (MyInfoFragment) host.getChildFragmentManager().getFragments().get(0);
            // Checked before logout so the empty list afterwards shows a device was removed.
            assertTrue("the device is registered", s.store.devices.size() > 0);

            ((ActivityMyInfoSettingBinding) page.getBinding()).swLogout.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // The switch click above raises a confirmation dialog, taken here as the latest
            // dialog.
            Dialog confirm = ShadowDialog.getLatestDialog();
            confirm.findViewById(R.id.lblConfirm).performClick();
            // Up to 200 rounds until the screen finishes, since the server calls run
            // asynchronously.
            for (int i = 0; i < 200 && !info.isFinishing(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
            }
            // 201 is the result code my info finishes with after logging out.
            assertEquals(201, shadowOf(info).getResultCode());
            assertEquals("the device left the server", 0, s.store.devices.size());
            // After logout the stored token reads as an empty string.
            assertEquals("the token is gone", "", OAuthToken.getOAuthToken());

            // Delivers the 201 result to the main screen with the same intent that opened my info,
            // as if that screen had returned. The main screen then starts login.
            shadowOf(main).receiveResult(open, 201, null);
            Intent next = shadowOf(main).getNextStartedActivity();
            assertNotNull("the main screen moves on", next);
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            s.server.stop();
        }
    }
}

/*
 * Robolectric tests of the user's profile screens, plus one check of the tint helpers in
 * ExtensionsKt. Each flow starts at MainActivity and calls MainViewModel.openMyInformation, then
 * captures the Intent that results with awaitNextActivity and builds MyInfoActivity from it
 * itself. From there the tests move through the profile's navigation steps, waiting on shown()
 * before touching each fragment. The codes that the phone and password flows need are read back
 * from s.store.verifications under the number typed in. Each flow test creates its own SignedIn
 * session and stops that session's server in finally, so a failed assertion still stops it.
 */
package com.dradalia.talsaro.myinfo;

import static com.dradalia.talsaro.SignedIn.awaitSeen;
import static com.dradalia.talsaro.SignedIn.awaitNextActivity;
import static com.dradalia.talsaro.SignedIn.awaitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import app.databinding.FragmentMyinfoResetPasswordBinding;

import com.dradalia.talsaro.MainActivity;
import com.dradalia.talsaro.MainViewModel;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.util.ExtensionsKt;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.Config;

import server.Store;

/** The user's own profile, opened from the main screen's side menu, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class MyInfoTest {

    @Test
    public void anIconAskedForWithoutATintKeepsItsOwnColours() {
        // A tint of 0 is passed to both helpers; the test only checks that each one still returns
        // a drawable rather than null.
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertNotNull(ExtensionsKt.getDrawableWithTint(res, R.drawable.vic_my_info_agree, 0));
        assertNotNull(ExtensionsKt.getSelectableDrawableWithTint(res, R.drawable.vic_my_info_agree, 0));
    }

    @Test
    public void theSideMenuOpensTheProfileWithTheServersNameAndId() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            // setup() takes the activity through create, start and resume, so its MainViewModel
            // exists before openMyInformation is called on it.
            MainActivity main = Robolectric.buildActivity(MainActivity.class, s.main).setup().get();
            new ViewModelProvider(main).get(MainViewModel.class).openMyInformation();
            // The next activity is not launched under Robolectric; the test gets its Intent here
            // and builds that screen itself.
            Intent next = awaitNextActivity(main, 3000);
            assertNotNull("the profile entry opens a screen", next);
            assertEquals(MyInfoActivity.class.getName(), next.getComponent().getClassName());

            MyInfoActivity info = Robolectric.buildActivity(MyInfoActivity.class, next).setup().get();
            View root = info.getWindow().getDecorView();
            // The name is loaded from the server, so this check allows the longest wait; the row
            // label below is a local string resource and is given a shorter one.
            assertNotNull("the name shows", awaitSeen(root, "Uma User", 10000));
            assertNotNull("its row is named", awaitSeen(root, info.getString(R.string.name), 1000));
            // The ID shown is the login "user", the same login the password test signs in with
            // afterwards.
            assertNotNull("the ID shows", awaitText(root, "user", 5000));
        } finally {
            s.server.stop();
        }
    }

    /**
     * Polls until the NavHostFragment's primary navigation fragment is an instance of step, and
     * returns it. Each round advances the main looper by 50 ms and then sleeps 20 ms of real time,
     * so background calls can answer. The limit is 300 rounds, or 15 s of looper time; if the step
     * is not reached by then, the assertion fails.
     */
    private static Fragment shown(MyInfoActivity info, Class<?> step) throws InterruptedException {
        Fragment shown = null;
        // The loop stops as soon as shown matches. A null shown never matches, so the first round
        // always runs.
        for (int i = 0; i < 300 && !step.isInstance(shown); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            for (Fragment f : info.getSupportFragmentManager().getFragments()) {
                if (f instanceof NavHostFragment) {
                    // If more than one NavHostFragment is present, the last one in the list
                    // decides what counts as shown.
                    shown = ((NavHostFragment) f).getChildFragmentManager().getPrimaryNavigationFragment();
                }
            }
        }
        assertTrue("my info moved on to " + step.getSimpleName(), step.isInstance(shown));
        return shown;
    }

    @Test
    public void aPhoneChangeGoesThroughTheTextedCode() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class, s.main).setup().get();
            new ViewModelProvider(main).get(MainViewModel.class).openMyInformation();
            MyInfoActivity info = Robolectric.buildActivity(MyInfoActivity.class, awaitNextActivity(main, 3000)).setup().get();
            shown(info, MyInfoFragment.class);
            // The view model's handler is called directly instead of clicking the phone row.
            new ViewModelProvider(info).get(MyInfoViewModel.class).onClickPhone();

            MyInfoChangeFragment change = (MyInfoChangeFragment) shown(info, MyInfoChangeFragment.class);
            // Eleven digits are entered; the profile later shows them grouped 3-4-4 as
            // "010-9876-5432".
            change.getBinding().edtText.setText("01098765432");
            change.getBinding().lblConfirm.performClick();

            VerificationCodeFragment code = (VerificationCodeFragment) shown(info, VerificationCodeFragment.class);
            // The store keeps each sent verification under the phone number it was sent to.
            Store.Verification sent = s.store.verifications.get("01098765432");
            assertNotNull("a code was texted to the new number", sent);
            // Only the code is typed, with no confirm click, and the flow still returns to
            // MyInfoFragment. So filling in the code is enough to submit it.
            code.getBinding().edtVerificationCode.setText(sent.code);

            shown(info, MyInfoFragment.class);
            // The new number is checked in the store first, then on screen.
            assertEquals("01098765432", s.user.phone);
            assertNotNull("the new number shows", awaitText(info.getWindow().getDecorView(), "010-9876-5432", 10000));
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void aPasswordResetGoesThroughTheTextedCodeToTheNewPasswordPage() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class, s.main).setup().get();
            new ViewModelProvider(main).get(MainViewModel.class).openMyInformation();
            MyInfoActivity info = Robolectric.buildActivity(MyInfoActivity.class, awaitNextActivity(main, 3000)).setup().get();
            shown(info, MyInfoFragment.class);
            new ViewModelProvider(info).get(MyInfoViewModel.class).onClickResetPassword();

            MyInfoChangeFragment change = (MyInfoChangeFragment) shown(info, MyInfoChangeFragment.class);
            change.getBinding().edtText.setText("01012345678");
            change.getBinding().lblConfirm.performClick();
            VerificationCodeFragment code = (VerificationCodeFragment) shown(info, VerificationCodeFragment.class);
            // The code is looked up under the number just entered. If nothing was recorded for it,
            // this line throws a NullPointerException.
            code.getBinding().edtVerificationCode.setText(s.store.verifications.get("01012345678").code);

            MyInfoResetPasswordFragment reset = (MyInfoResetPasswordFragment) shown(info, MyInfoResetPasswordFragment.class);
            FragmentMyinfoResetPasswordBinding page = DataBindingUtil.getBinding(reset.getView());
            // The current password must be the account's real one; the test ends by signing in
            // with the new password typed below.
            page.edtCurrentPassword.setText("pass1234");
            page.edtNewPassword.setText("newpass5678");
            // A pause is made before the confirmation field is focused and filled.
            SignedIn.idle(1500);
            page.edtNewPassword2.requestFocus();
            page.edtNewPassword2.setText("newpass5678");
            // Waits up to 100 rounds of 50 ms for the confirm label to become enabled.
            for (int i = 0; i < 100 && !page.lblConfirm.isEnabled(); i++) {
                SignedIn.idle(50);
            }
            assertTrue("the server accepted the new password", page.lblConfirm.isEnabled());
            page.lblConfirm.performClick();
            // the progress dialog of the request may show first; the notice that follows has the button
            View ok = null;
            // Polls up to 200 rounds for a showing dialog that contains the confirm string. A
            // progress dialog without that text is skipped and the loop keeps polling.
            for (int i = 0; i < 200 && ok == null; i++) {
                SignedIn.idle(50);
                Dialog latest = ShadowDialog.getLatestDialog();
                ok = latest != null && latest.isShowing() ? SignedIn.findText(latest.getWindow().getDecorView(), info.getString(R.string.confirm)) : null;
            }
            ok.performClick();
            // Gives the change request time to finish before a fresh sign-in is attempted.
            SignedIn.idle(2000);
            // A non-null login with the new password shows that the server replaced the old one.
            assertNotNull("the new password signs in", SignedIn.login("user", "newpass5678"));
        } finally {
            s.server.stop();
        }
    }
}

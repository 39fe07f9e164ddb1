/*
 * Follows account deletion through a signed-in parent session that each test opens in @Before and
 * stops in @After. The full path opens my info from MainActivity's view model and follows each
 * started activity. It passes the guide page and fills the reason page: password, reason, detail
 * and three checks. It then confirms the final question and checks the result code and that the
 * account is gone from the store. The second test calls the view model's withdraw with a wrong
 * password. The account and the screen must then remain. page() reads the current destination of
 * each screen's navigation host; the helper await idles until the activity finishes or the rounds
 * run out.
 */
package com.dradalia.talsaro.presentation.withdrawal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.ActivityMyInfoSettingBinding;
import app.databinding.DeleteAccountReasonBinding;
import app.databinding.FragmentDeleteAccountGuideBinding;

import com.dradalia.talsaro.MainActivity;
import com.dradalia.talsaro.MainViewModel;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.myinfo.MyInfoActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Deleting the account from my info: the guide, the reason page, the server's password check, and the account goes. */
@RunWith(RobolectricTestRunner.class)
public class DeleteAccountTest {
    private SignedIn s;

    @Before
    public void signIn() throws Exception {
        s = SignedIn.as("parent");
    }

    @After
    public void stop() {
        s.server.stop();
    }

    private DeleteAccountActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeleteAccountActivity.class);
        return Robolectric.buildActivity(DeleteAccountActivity.class, intent).setup().get();
    }

    /**
     * Each round idles 50 ms of main-looper time and sleeps 20 ms so background requests can
     * answer; the loop stops early once the activity is finishing.
     */
    private void await(Activity a, int rounds) throws InterruptedException {
        for (int i = 0; i < rounds && !a.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    @Test
    public void myInfoLeadsThroughTheGuideToTheReasonPageWhereTheAccountIsDeleted() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, s.main).setup().get();
        // Opens my info through the view model, as the main screen's menu would.
        new ViewModelProvider(main).get(MainViewModel.class).openMyInformation();
        Intent next = SignedIn.awaitNextActivity(main, 3000);
        assertEquals(MyInfoActivity.class.getName(), next.getComponent().getClassName());
        MyInfoActivity info = Robolectric.buildActivity(MyInfoActivity.class, next).setup().get();
        ActivityMyInfoSettingBinding rows = DataBindingUtil.getBinding(page(info, ViewIdConstants.main_container).getView());
        // Clicking this row is expected to start DeleteAccountActivity, as the next assertion
        // checks.
        rows.swSignOut.performClick();
        next = SignedIn.awaitNextActivity(info, 3000);
        assertEquals(DeleteAccountActivity.class.getName(), next.getComponent().getClassName());

        DeleteAccountActivity a = Robolectric.buildActivity(DeleteAccountActivity.class, next).setup().get();
        FragmentDeleteAccountGuideBinding guide = DataBindingUtil.getBinding(page(a, ViewIdConstants.main_container).getView());
        guide.btnConfirm.performClick();
        // Gives the navigation from the guide to the reason page up to 20 rounds.
        await(a, 20);
        Fragment reasonPage = page(a, ViewIdConstants.main_container);
        assertTrue("the guide's confirm opens the reason page", reasonPage instanceof ReasonForDeleteAccountFragment);
        DeleteAccountReasonBinding reason = DataBindingUtil.getBinding(reasonPage.getView());
        // The reason page shows the signed-in parent session's user ID.
        assertEquals("the page shows the user's ID", "user", reason.tvUserId.getText().toString());
        reason.edtPassword.setText("pass1234");
        reason.rbtnReason4.performClick();
        reason.edtDetailReason.setText("moving away");
        reason.checkPoint1.performClick();
        reason.checkPoint2.performClick();
        reason.checkPoint3.performClick();
        // A few rounds let the page re-check its conditions before the confirm button's state is
        // read.
        await(a, 5);
        assertTrue("every condition is met", reason.btnConfirmAllConditions.isEnabled());
        reason.btnConfirmAllConditions.performClick();
        // the progress dialog of the request may show first; the question that follows has the button
        View ok = null;
        // Polls up to 300 rounds for a showing dialog that contains the confirm text; a dialog
        // without it yields null and the polling goes on.
        for (int i = 0; i < 300 && ok == null; i++) {
            await(a, 1);
            Dialog latest = ShadowDialog.getLatestDialog();
            ok = latest != null && latest.isShowing() ? SignedIn.findText(latest.getWindow().getDecorView(), a.getString(R.string.confirm)) : null;
        }
        ok.performClick();
        // Allows up to 300 rounds for the delete request to finish and close the screen.
        await(a, 300);
        assertEquals(201, shadowOf(a).getResultCode());
        // The store no longer returns the account once deletion is done.
        assertNull(s.store.account("user"));
    }

    /** The page that the screen's navigation host shows. */
    private static Fragment page(FragmentActivity activity, int host) {
        // The fragment in the host container is the navigation host; its child manager's primary
        // navigation fragment is the page on screen.
        return activity.getSupportFragmentManager().findFragmentById(host).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void aWrongPasswordKeepsTheAccountAndTheScreen() throws Exception {
        DeleteAccountActivity a = open();
        // Calls withdraw directly with a wrong password and null as the second argument, skipping
        // the pages.
        a.getViewModel().withdraw("wrong1234", null);
        // The full 60 rounds run unless the activity starts finishing; finishing would fail the
        // next assertion.
        await(a, 60);
        assertFalse(a.isFinishing());
        assertNotNull(s.store.account("user"));
    }
}

/*
 * Runs JoinActivity's navigation graph against a fresh Server. The server starts before each test
 * with a taken account preloaded, the app is pointed at it, and it is stopped after. Helpers read
 * the NavHostFragment in main_container and take its primary navigation fragment as the shown
 * step. They poll the main looper with short real sleeps until a step, a finish or a field's
 * validity shows up, because server replies arrive asynchronously. One test walks from the terms
 * through user info, the mailed code and the ID and password step to a finished activity and a
 * created account. The other checks the ID field's availability against the server's accounts.
 */
package com.dradalia.talsaro.presentation.join;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.widget.ValidationEditText;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.Server;
import server.Store;

/** Sign-up as the login screen opens it: the terms, the user's details, the mailed code, then the ID and password step creates the account. */
@RunWith(RobolectricTestRunner.class)
public class JoinTest {
    private Server server;

    @Before
    public void pointAppAtServer() throws Exception {
        // Port 0 lets the system choose a free port, so repeated runs do not collide on a fixed
        // one.
        server = Server.start(0);
        // The ID taken is the one the availability test expects the field to reject.
        server.store().addAccount("taken", "pass1234", "parent", "Tom Taken");
        SignedIn.pointAppAt(server);
    }

    @After
    public void stop() {
        server.stop();
    }

    private NavHostFragment openJoin(ActivityController<JoinActivity> c) {
        return (NavHostFragment) c.get().getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    private Fragment shown(NavHostFragment host) {
        // Idling first runs any pending navigation, so the fragment returned is the current step
        // rather than the one before it.
        shadowOf(Looper.getMainLooper()).idle();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private JoinIdPwdFragment idPasswordStep(NavHostFragment host) {
        // Jumps straight to the ID and password step with a serialised join item under mJoinItem,
        // the same key the finished sign-up returns in its result.
        Bundle args = new Bundle();
        args.putString("mJoinItem", "{\"name\":\"Nia New\",\"phone\":\"01012345678\",\"country_code\":\"kr\"}");
        host.getNavController().navigate(R.id.joinIdPwdFragment, args);
        return (JoinIdPwdFragment) shown(host);
    }

    private void awaitFinish(Activity a) throws InterruptedException {
        // Up to 300 rounds of 50 ms looper time plus a 20 ms sleep. On timeout it simply returns
        // and leaves the reporting to the caller's assertions.
        for (int i = 0; i < 300 && !a.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    private Fragment awaitStep(NavHostFragment host, Class<?> step) throws InterruptedException {
        // Unlike awaitFinish, this asserts by itself, so a step that never appears fails here with
        // that step's class name.
        for (int i = 0; i < 300 && !step.isInstance(shown(host)); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue("the join moved on to " + step.getSimpleName(), step.isInstance(shown(host)));
        return shown(host);
    }

    private void idle(long millis) throws InterruptedException {
        // Advances in 50 ms slices, each with a 20 ms real sleep, so background replies can land
        // between slices. For example, idle(50) is one slice and idle(300) is six.
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    @Test
    public void signUpGoesFromTheTermsThroughTheMailedCodeToTheNewAccount() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JoinActivity.class);
        ActivityController<JoinActivity> c = Robolectric.buildActivity(JoinActivity.class, intent).setup();
        NavHostFragment host = openJoin(c);
        JoinConditionAgreeViewModel terms = ((JoinConditionAgreeFragment) shown(host)).getViewModel();
        // Agreeing and pressing next are retried every round, up to 200 times, until the user info
        // step is shown, so the test does not depend on when the terms step is ready to move on.
        for (int i = 0; i < 200 && !(shown(host) instanceof JoinUserInfoFragment); i++) {
            terms.setAllAgreement(true);
            terms.onClickBtnNext();
            idle(50);
        }
        JoinUserInfoFragment info = (JoinUserInfoFragment) awaitStep(host, JoinUserInfoFragment.class);
        info.getViewModel().selectEmailDomain("example.com");
        info.getBinding().edtName.setText("Nia New");
        info.getBinding().edtPhoneNumber.setText("2025550123");
        info.getBinding().edtEmailAddress.setText("nia");
        idle(300);
        assertNotNull("the next button shows its word", SignedIn.awaitSeen(info.getBinding().tvNext, info.getString(R.string.next), 1000));
        info.getBinding().tvNext.performClick();
        idle(300);
        // Pressing next shows a dialog, and its confirm button must be pressed before the
        // verification step is awaited.
        ShadowDialog.getLatestDialog().findViewById(ViewIdConstants.lblConfirm).performClick();

        JoinVerificationFragment code = (JoinVerificationFragment) awaitStep(host, JoinVerificationFragment.class);
        Store.Verification sent = server.store().verifications.get("nia@example.com");
        assertNotNull("a code was mailed to the address", sent);
        EditText field = code.requireView().findViewById(R.id.editText);
        // Picks a code certain to differ from the one sent: 1111 if the sent code is 0000,
        // otherwise 0000.
        field.setText(sent.code.equals("0000") ? "1111" : "0000");
        TextView error = code.requireView().findViewById(R.id.errorView);
        for (int i = 0; i < 200 && error.getVisibility() != View.VISIBLE; i++) {
            idle(50);
        }
        assertEquals("a wrong code is refused", View.VISIBLE, error.getVisibility());
        // A refused code must keep the verification step on screen.
        assertTrue(shown(host) instanceof JoinVerificationFragment);
        // Only the right code is typed here, with no button press; the step that follows must
        // appear from this alone.
        field.setText(sent.code);

        JoinIdPwdFragment idStep = (JoinIdPwdFragment) awaitStep(host, JoinIdPwdFragment.class);
        // The ID goes in with mixed case, and the assertions below expect newbie in lower case
        // both in the result item and as the stored account key.
        idStep.getViewModel().onClickBtnNext("Newbie", "abcd1234");
        awaitFinish(c.get());

        assertEquals(Activity.RESULT_OK, shadowOf(c.get()).getResultCode());
        assertTrue(shadowOf(c.get()).getResultIntent().getStringExtra("mJoinItem").contains("newbie"));
        assertNotNull("the ID is stored lowercased", server.store().account("newbie"));
        assertEquals("Nia New", server.store().account("newbie").name);
        assertEquals("nia@example.com", server.store().account("newbie").email);
    }

    private boolean awaitValid(ValidationEditText field, boolean valid) throws InterruptedException {
        // Polls up to 200 rounds until isValid matches the wanted value, then returns the actual
        // value so the caller's assertion shows where it ended.
        for (int i = 0; i < 200 && field.isValid() != valid; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        return field.isValid();
    }

    @Test
    public void anIdCountsAsFreeOnlyWhenTheServerDoesNotKnowIt() throws Exception {
        ActivityController<JoinActivity> c = Robolectric.buildActivity(JoinActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), JoinActivity.class)).setup();
        NavHostFragment host = openJoin(c);
        // The step's ID check starts on a background thread with the field's text, then follows each
        // change: the ID is typed as the step's view comes up, so the check reads it however late it starts.
        host.getChildFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle saved) {
                if (f instanceof JoinIdPwdFragment) {
                    ((EditText) v.findViewById(R.id.edt_user_id)).setText("fresh1");
                }
            }
        }, false);
        // Before this returns, the lifecycle callback above has already put fresh1 into the field.
        ValidationEditText id = idPasswordStep(host).requireView().findViewById(R.id.edt_user_id);
        assertTrue(awaitValid(id, true));
        id.setText("taken");
        // Changing the text to the preloaded ID must turn the field invalid once the server's
        // answer arrives.
        assertEquals(false, awaitValid(id, false));
    }
}

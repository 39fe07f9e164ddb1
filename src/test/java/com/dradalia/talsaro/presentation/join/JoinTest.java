package com.dradalia.talsaro.presentation.join;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.SignedIn;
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

import server.Server;

/** Sign-up as the login screen opens it: the terms first, then the ID and password step creates the account. */
@RunWith(RobolectricTestRunner.class)
public class JoinTest {
    private Server server;

    @Before
    public void pointAppAtServer() throws Exception {
        server = Server.start(0);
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
        shadowOf(Looper.getMainLooper()).idle();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private JoinIdPwdFragment idPasswordStep(NavHostFragment host) {
        Bundle args = new Bundle();
        args.putString("mJoinItem", "{\"name\":\"Nia New\",\"phone\":\"01012345678\",\"country_code\":\"kr\"}");
        host.getNavController().navigate(R.id.joinIdPwdFragment, args);
        return (JoinIdPwdFragment) shown(host);
    }

    private void awaitFinish(Activity a) throws InterruptedException {
        for (int i = 0; i < 300 && !a.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    @Test
    public void signUpStartsAtTheTermsAndTheIdStepCreatesTheAccount() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JoinActivity.class);
        ActivityController<JoinActivity> c = Robolectric.buildActivity(JoinActivity.class, intent).setup();
        NavHostFragment host = openJoin(c);
        assertTrue(shown(host) instanceof JoinConditionAgreeFragment);

        idPasswordStep(host).getViewModel().onClickBtnNext("Newbie", "abcd1234");
        awaitFinish(c.get());

        assertEquals(Activity.RESULT_OK, shadowOf(c.get()).getResultCode());
        assertTrue(shadowOf(c.get()).getResultIntent().getStringExtra("mJoinItem").contains("newbie"));
        assertNotNull("the ID is stored lowercased", server.store().account("newbie"));
        assertEquals("Nia New", server.store().account("newbie").name);
    }

    private boolean awaitValid(ValidationEditText field, boolean valid) throws InterruptedException {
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
        ValidationEditText id = idPasswordStep(openJoin(c)).requireView().findViewById(R.id.edt_user_id);
        id.setText("fresh1");
        assertTrue(awaitValid(id, true));
        id.setText("taken");
        assertEquals(false, awaitValid(id, false));
    }
}

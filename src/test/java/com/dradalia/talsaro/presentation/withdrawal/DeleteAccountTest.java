package com.dradalia.talsaro.presentation.withdrawal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.dradalia.talsaro.SignedIn;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Deleting the account as my info opens it: the password is checked by the server, and the account goes. */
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

    private void await(Activity a, int rounds) throws InterruptedException {
        for (int i = 0; i < rounds && !a.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    @Test
    public void theRightPasswordDeletesTheAccount() throws Exception {
        DeleteAccountActivity a = open();
        a.getViewModel().withdraw("pass1234", "moving away");
        await(a, 300);
        assertEquals(201, shadowOf(a).getResultCode());
        assertNull(s.store.account("user"));
    }

    @Test
    public void aWrongPasswordKeepsTheAccountAndTheScreen() throws Exception {
        DeleteAccountActivity a = open();
        a.getViewModel().withdraw("wrong1234", null);
        await(a, 60);
        assertFalse(a.isFinishing());
        assertNotNull(s.store.account("user"));
    }
}

/*
 * Adds an account whose role is stored as "unknown" to the seeded fixture and logs it in. The test
 * checks that the returned Intent targets JoinSelectRoleActivity and that the activity built from
 * it stays open. The finally block stops the fixture's server whether or not an assertion fails.
 */
package com.dradalia.talsaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An account that has just signed up has no role yet: login leads to role selection, which stays open. */
@RunWith(RobolectricTestRunner.class)
public class AfterSignUpTest {
    @Test
    public void aNewAccountPicksItsRoleFirst() throws Exception {
        SignedIn s = SignedIn.seeded("parent");
        try {
            s.store.addAccount("fresh", "abcd1234", "unknown", "Fay Fresh");
            Intent next = SignedIn.login("fresh", "abcd1234");
            assertEquals(JoinSelectRoleActivity.class.getName(), next.getComponent().getClassName());
            JoinSelectRoleActivity role = Robolectric.buildActivity(JoinSelectRoleActivity.class, next).setup().get();
            assertFalse(role.isFinishing());
        } finally {
            s.server.stop();
        }
    }
}

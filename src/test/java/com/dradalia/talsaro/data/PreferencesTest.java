package com.dradalia.talsaro.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dradalia.common.app.KnApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KnApp.class)
public class PreferencesTest {
    /** A put is stored at once: a later read, even without commit(), sees it. */
    @Test
    public void putIsStoredWithoutCommit() {
        KidsPreferences.getInstance().putLong("entry_splash_end_time", 42L);
        assertEquals(42L, KidsPreferences.getInstance().getPreference().getLong("entry_splash_end_time", 0L));
    }

    /** A flag shown once per user is kept apart for each signed-in account. */
    @Test
    public void userPreferencesFollowTheSignedInUser() {
        KidsPreferences.getInstance().putString("mUserInfo_id", "teacher1");
        UserPreferences.getInstance().putBoolean("is_shown_onboarding", true);

        KidsPreferences.getInstance().putString("mUserInfo_id", "parent1");
        assertFalse(UserPreferences.getInstance().getBoolean("is_shown_onboarding", false));

        KidsPreferences.getInstance().putString("mUserInfo_id", "teacher1");
        assertTrue(UserPreferences.getInstance().getBoolean("is_shown_onboarding", false));
    }
}

package com.dradalia.talsaro.presentation.education;

import static com.dradalia.talsaro.SignedIn.awaitText;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.dradalia.talsaro.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The education programs as the home menu opens them, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class EducationJobsTest {

    @Test
    public void aParentSeesTheCentresPrograms() throws Exception {
        SignedIn s = SignedIn.as("parent");
        try {
            s.store.post("activity", s.store.account("head"), s.center, null, null, "Little Swimmers", "");
            EducationListActivity list = Robolectric.buildActivity(EducationListActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), EducationListActivity.class)).setup().get();
            assertNotNull("the centre's program is listed", awaitText(list.getWindow().getDecorView(), "Little Swimmers", 15000));
        } finally {
            s.server.stop();
        }
    }
}

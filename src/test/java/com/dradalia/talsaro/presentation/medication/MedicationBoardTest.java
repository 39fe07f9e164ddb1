package com.dradalia.talsaro.presentation.medication;

import static com.dradalia.talsaro.SignedIn.awaitText;
import static com.dradalia.talsaro.SignedIn.findText;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.dradalia.talsaro.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Store;

/** Medication requests as the home menu opens them, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MedicationBoardTest {

    @Test
    public void aTeacherSeesTheRequestsOfHerClassOnly() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            Store.Account parent = s.store.account("parent");
            Store.ClassRoom moons = s.store.addClass(s.center, "Moons");
            Store.Child leo = s.store.addChild(parent, "Leo", "2023-07-02", "male");
            s.store.enroll(leo, moons);
            s.store.post("medication", parent, s.center, s.classRoom, s.child, "syrup", "a cough");
            s.store.post("medication", parent, s.center, moons, leo, "drops", "sore eyes");

            MedicationListActivity list = Robolectric.buildActivity(MedicationListActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), MedicationListActivity.class)).setup().get();
            assertNotNull("the class's request is listed", awaitText(list.getWindow().getDecorView(), "Mia", 15000));
            assertNull("another class's is not", findText(list.getWindow().getDecorView(), "Leo"));
        } finally {
            s.server.stop();
        }
    }
}

package com.dradalia.talsaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.dradalia.talsaro.presentation.popup.CustomAlertDialog;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.Store;

/** A new account joins a centre from role selection: as a teacher of a class, or as the head of a new centre. */
@RunWith(RobolectricTestRunner.class)
public class JoinCenterTest {

    @Test
    public void aTeacherAsksToTeachAClassOfTheCentreFoundByName() throws Exception {
        SignedIn s = SignedIn.seeded("parent");
        try {
            Store.Account fresh = s.store.addAccount("fresh", "abcd1234", "unknown", "Fay Fresh");
            fresh.countryCode = "us"; // outside Korea the search asks for no region
            JoinSelectRoleActivity role = Robolectric.buildActivity(JoinSelectRoleActivity.class, SignedIn.login("fresh", "abcd1234")).setup().get();
            ListView roles = role.findViewById(R.id.inviteListView);
            layOut(roles);
            roles.findViewById(R.id.layoutTeacher).performClick();

            SearchAdminActivity search = Robolectric.buildActivity(SearchAdminActivity.class, shadowOf(role).getNextStartedActivity()).setup().get();
            ((EditText) search.findViewById(R.id.edtSearchCenter)).setText("sunny");
            search.findViewById(R.id.btnSearch).performClick();
            ListView found = search.findViewById(R.id.listView);
            assertNotNull("the centre is found", SignedIn.awaitText(found, "Sunny Days Nursery", 10000));
            found.performItemClick(found.getChildAt(0), 0, 0);
            Intent next = SignedIn.awaitNextActivity(search, 5000);
            assertEquals(TeacherRegisterActivity.class.getName(), next.getComponent().getClassName());

            TeacherRegisterActivity register = Robolectric.buildActivity(TeacherRegisterActivity.class, next).setup().get();
            for (int t = 0; t < 10000 && register.getClassList().isEmpty(); t += 50) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            register.findViewById(R.id.layoutSelectClass).performClick();
            ListView classes = ((CustomAlertDialog) ShadowDialog.getLatestDialog()).getListView();
            classes.performItemClick(classes.getAdapter().getView(0, null, classes), 0, 0);
            register.findViewById(R.id.btnOk).performClick();

            assertNotNull("the request is sent and the screen moves on", SignedIn.awaitNextActivity(register, 15000));
            List<Store.Employment> asked = s.store.employmentsOf(fresh);
            assertEquals(1, asked.size());
            assertEquals(s.classRoom.id, asked.get(0).classId);
            assertFalse("it waits for the centre's approval", asked.get(0).approved);
        } finally {
            s.server.stop();
        }
    }

    private static void layOut(ListView list) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
    }
}

package com.dradalia.talsaro.presentation.facilityadmin;

import static com.dradalia.talsaro.SignedIn.awaitSeen;
import static com.dradalia.talsaro.SignedIn.awaitNextActivity;
import static com.dradalia.talsaro.SignedIn.awaitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.SignedIn;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import server.Store;

/** The centre head's administration screens, opened as the admin hub opens them, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class FacilityAdminTest {

    @Test
    public void theHeadSeesTheAdminEntriesWithTheCentreCounts() throws Exception {
        SignedIn s = SignedIn.as("admin");
        try {
            AdminActivity hub = open(AdminActivity.class, new Intent(RuntimeEnvironment.getApplication(), AdminActivity.class));
            assertNotNull("the children entry shows", awaitSeen(hub.getWindow().getDecorView(), "Manage children", 15000));
            TextView children = hub.findViewById(R.id.lblBabyCount);
            for (int i = 0; i < 300 && !"1".contentEquals(children.getText()); i++) {
                idle();
            }
            assertEquals("the centre's one approved child is counted", "1", children.getText().toString());
            assertTrue("beside the entry", SignedIn.seen(children));
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void theHeadApprovesAParentsEnrolmentRequest() throws Exception {
        SignedIn s = SignedIn.as("admin");
        try {
            Store.Child leo = s.store.addChild(s.store.account("parent"), "Leo", "2023-07-02", "male");
            Store.Enrollment request = s.store.enroll(leo, s.classRoom);
            request.approved = false;

            AdminBabyActivity children = open(AdminBabyActivity.class, new Intent(RuntimeEnvironment.getApplication(), AdminBabyActivity.class));
            Intent detail = clickRow(children, awaitText(children.getWindow().getDecorView(), "Leo", 15000));
            assertEquals(AdminBabyDetailActivity.class.getName(), detail.getComponent().getClassName());

            AdminBabyDetailActivity child = open(AdminBabyDetailActivity.class, detail);
            assertNotNull("the waiting class shows", awaitText(child.getWindow().getDecorView(), "Stars", 15000));
            View accept = child.getWindow().getDecorView().findViewById(R.id.lblAccept);
            accept.performClick();
            for (int i = 0; i < 300 && !request.approved; i++) {
                idle();
            }
            assertTrue("the server approved the enrolment", request.approved);
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void theHeadSeesTheClassTeacherAndOpensHerDetail() throws Exception {
        SignedIn s = SignedIn.as("admin");
        try {
            Store.Account tia = s.store.addAccount("tia", "tia12345", "teacher", "Tia Teach");
            s.store.employ(tia, s.classRoom);

            AdminTeacherActivity teachers = open(AdminTeacherActivity.class, new Intent(RuntimeEnvironment.getApplication(), AdminTeacherActivity.class));
            Intent detail = clickRow(teachers, awaitText(teachers.getWindow().getDecorView(), "Tia Teach", 15000));
            assertEquals(AdminTeacherDetailActivity.class.getName(), detail.getComponent().getClassName());

            AdminTeacherDetailActivity teacher = open(AdminTeacherDetailActivity.class, detail);
            assertNotNull("her name shows", awaitText(teacher.getWindow().getDecorView(), "Tia Teach", 15000));
            assertNotNull("her class shows", awaitText(teacher.getWindow().getDecorView(), "Stars", 15000));
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void theHeadTurnsOfficeHoursOnAndSeesTheCentresHours() throws Exception {
        SignedIn s = SignedIn.as("admin");
        try {
            JsonObject hour = new JsonObject();
            hour.addProperty("id", 100);
            hour.addProperty("time_start", "09:00");
            hour.addProperty("time_end", "11:00");
            s.center.officeHours.add(hour);

            AdminWorkTimeActivity hours = open(AdminWorkTimeActivity.class, new Intent(RuntimeEnvironment.getApplication(), AdminWorkTimeActivity.class));
            hours.findViewById(R.id.layoutState).performClick();
            View root = hours.getWindow().getDecorView();
            assertNotNull("the centre's hour starts at 9:00", awaitText(root, "9:00", 15000));
            assertNotNull("and ends at 11:00", awaitText(root, "11:00", 5000));
            assertTrue("the server keeps office hours on", s.center.option.get("office_hour").getAsBoolean());
        } finally {
            s.server.stop();
        }
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Thread.sleep(20);
    }

    /** Clicks the list row that shows the view, as a tap on it does; returns the screen that it started. */
    private static Intent clickRow(Activity activity, View shown) throws InterruptedException {
        assertNotNull("the row shows", shown);
        View row = shown;
        while (!(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        AdapterView<?> list = (AdapterView<?>) row.getParent();
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        Intent next = awaitNextActivity(activity, 3000);
        assertNotNull("a tap on the row opens the next screen", next);
        return next;
    }
}

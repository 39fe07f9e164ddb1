/*
 * Opens the request screen as a missing-times request for one attendance record of the seeded
 * class child, and checks that tapping the alarm icon in that child's row posts one attendance
 * request to the server. The record list travels as JSON text in the "data" extra, along with the
 * class number and the day's calendar. The post is sent asynchronously, so the test re-reads the
 * server's posts in a bounded loop.
 */
package com.dradalia.talsaro.rollbook.manual;

import static com.dradalia.talsaro.SignedIn.awaitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.network.model.attendance.AttendanceRecord;
import com.dradalia.talsaro.network.model.child.ChildModel;
import com.dradalia.talsaro.network.model.common.CommonClass;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Store;

/** The teacher's requests to parents for a day's missing times, opened as the day's detail opens it. */
@RunWith(RobolectricTestRunner.class)
public class RollBookRequestJobsTest {

    @Test
    public void aTeacherAsksAParentForTheMissingTimes() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            // The record carries only the child's id and name and no times, which is the case this
            // request type is for.
            AttendanceRecord record = new AttendanceRecord();
            record.child = new ChildModel(s.child.id);
            record.child.name = "Mia";
            ArrayList<AttendanceRecord> records = new ArrayList<>();
            records.add(record);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), RollBookRequestActivity.class);
            intent.putExtra("type", RollBookRequestActivity.REQUEST_IN_OUT_TIME);
            // CommonClass.toArrayJson turns the one-element list into the JSON text the screen
            // reads back from "data".
            intent.putExtra("data", CommonClass.toArrayJson(records));
            intent.putExtra("cls", s.classRoom.id);
            intent.putExtra("cal", Calendar.getInstance());
            RollBookRequestActivity screen = Robolectric.buildActivity(RollBookRequestActivity.class, intent).setup().get();

            View name = awaitText(screen.getWindow().getDecorView(), "Mia", 15000);
            assertNotNull("the child without times is listed", name);
            View row = name;
            // Walks up from the name's text view until a view holds the alarm icon, which gives
            // the row for this child; it assumes the icon sits in the same row.
            while (row.findViewById(ViewIdConstants.imgAlarm) == null) {
                row = (View) row.getParent();
            }
            row.findViewById(ViewIdConstants.imgAlarm).performClick();
            List<Store.Post> sent = s.store.posts("attendance-request");
            // The request is sent in the background, so the posts are fetched again on each of up
            // to 200 rounds.
            for (int i = 0; i < 200 && sent.isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
                sent = s.store.posts("attendance-request");
            }
            // Exactly one post is expected, so a second send would fail here; the title "time" is
            // the one this request type gives.
            assertEquals("the request reached the server", 1, sent.size());
            assertEquals(s.child.id, sent.get(0).childId);
            assertEquals("time", sent.get(0).title);
        } finally {
            s.server.stop();
        }
    }
}

/*
 * Covers two ways into the rollbook main screen. A teacher follows the app's attendance scheme
 * link, which SchemeUtil resolves to the rollbook main intent; the screen shows the teacher's
 * class, and the month's member list is awaited in AttendanceCache. A centre head picks a newly
 * added class from the class selection list; the intent that list starts carries the class number
 * in "cls", and a rollbook main built from it shows that class.
 */
package com.dradalia.talsaro.rollbook.manual;

import static com.dradalia.talsaro.SignedIn.awaitNextActivity;
import static com.dradalia.talsaro.SignedIn.awaitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.app.AppService;
import com.dradalia.talsaro.manager.AttendanceCache;
import com.dradalia.talsaro.network.model.attendance.AttendanceMember;
import com.dradalia.talsaro.util.SchemeUtil;

import server.Store;

import java.time.Duration;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The class rollbook calendar, opened as the app's attendance link opens it for a teacher. */
@RunWith(RobolectricTestRunner.class)
public class RollbookCalendarTest {

    @Test
    public void theAttendanceLinkOpensTheTeachersClassBookWithItsChildren() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            // The link is built from the app's own scheme, so the test follows the path a tapped
            // attendance link takes instead of naming the activity.
            Intent open = SchemeUtil.getIntentByTalsaroScheme(RuntimeEnvironment.getApplication(),
                    Uri.parse(AppService.getInstance().getScheme() + "://attendance"), null, true);
            assertNotNull(open);
            assertEquals(RollBookMainActivity.class.getName(), open.getComponent().getClassName());

            RollBookMainActivity book = Robolectric.buildActivity(RollBookMainActivity.class, open).setup().get();
            // The class label is checked right after setup, with no idling.
            assertEquals("Stars", ((android.widget.TextView) book.findViewById(ViewIdConstants.lblSelectClass)).getText().toString());

            AttendanceMember month = null;
            // The month's members arrive in the background; each round re-reads the cache until an
            // entry with children shows up, for at most 100 rounds.
            for (int i = 0; i < 100 && (month == null || month.getChildrenCount() == 0); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
                month = AttendanceCache.getAttendanceMember(Calendar.getInstance(), s.classRoom.id);
            }
            // The seeded class has one child, so the book must hold exactly one, with that child's
            // name.
            assertEquals(1, month.getChildrenCount());
            assertEquals("Mia", month.children.get(0).name);
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void theHeadPicksOneOfTheCentresClassesAndItsBookOpens() throws Exception {
        SignedIn s = SignedIn.seeded("admin");
        try {
            Store.ClassRoom moons = s.store.addClass(s.center, "Moons");
            // The head logs in only after the extra class is added, so the class list fetched
            // afterwards can include it.
            SignedIn.login(s.user.username, "pass1234");
            Intent open = new Intent(RuntimeEnvironment.getApplication(), RollBookSelectClassActivity.class);
            // visible() attaches the window, so the list lays out rows that awaitText can search.
            RollBookSelectClassActivity classes = Robolectric.buildActivity(RollBookSelectClassActivity.class, open).setup().visible().get();
            View row = awaitText(classes.getWindow().getDecorView(), "Moons", 10000);
            assertNotNull("the centre's classes are listed", row);
            ListView list = classes.findViewById(ViewIdConstants.list);
            // getPositionForView accepts a view inside a row and walks up to the row, so the found
            // text view can be passed as it is.
            int at = list.getPositionForView(row);
            list.performItemClick(row, at, list.getItemIdAtPosition(at));
            // awaitNextActivity waits up to 2 seconds for the intent the list starts on the click.
            Intent book = awaitNextActivity(classes, 2000);
            // getLongExtra gives 0 when "cls" is missing, so a missing extra fails this check.
            assertEquals(moons.id, book.getLongExtra("cls", 0));

            // The recorded intent is fed to a new rollbook main to check that the screen opens on
            // the picked class.
            RollBookMainActivity main = Robolectric.buildActivity(RollBookMainActivity.class, book).setup().get();
            assertEquals("Moons", ((android.widget.TextView) main.findViewById(ViewIdConstants.lblSelectClass)).getText().toString());
        } finally {
            s.server.stop();
        }
    }
}

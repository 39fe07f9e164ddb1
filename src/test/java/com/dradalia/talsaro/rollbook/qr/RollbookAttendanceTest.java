/*
 * Drives one child's rollbook attendance from start to end under Robolectric. It opens the
 * rollbook main screen from the app's own scheme link and waits until today's month for the class
 * is cached with children. It then opens the day screen, picks "Mia", marks her absent on her
 * attendance screen, hands that result back to the day screen and finishes the day. Last, it reads
 * the record the server stored. Every step is followed by idle(), because the screens load through
 * posted work and network replies, and the server is stopped in finally even when an assertion
 * fails.
 */
package com.dradalia.talsaro.rollbook.qr;

import static com.dradalia.talsaro.SignedIn.awaitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.app.AppService;
import com.dradalia.talsaro.manager.AttendanceCache;
import com.dradalia.talsaro.network.model.attendance.AttendanceMember;
import com.dradalia.talsaro.rollbook.manual.RollBookMainActivity;
import com.dradalia.talsaro.util.SchemeUtil;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** One child's attendance, opened from the rollbook day as the day screen opens it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class RollbookAttendanceTest {

    @Test
    public void aTeacherMarksOneChildAbsentAndTheServerHoldsIt() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            // The intent is built from the "<scheme>://attendance" link, so the main screen starts
            // the way such a link would start it.
            Intent main = SchemeUtil.getIntentByTalsaroScheme(RuntimeEnvironment.getApplication(),
                    Uri.parse(AppService.getInstance().getScheme() + "://attendance"), null, true);
            Robolectric.buildActivity(RollBookMainActivity.class, main).setup();
            Calendar today = Calendar.getInstance();
            AttendanceMember month = null;
            // Polls up to 200 rounds of idle() until the cached month for today and this class
            // lists at least one child; a null month and an empty month both keep the loop going,
            // and after the limit the test goes on with whatever is cached.
            for (int i = 0; i < 200 && (month == null || month.getChildrenCount() == 0); i++) {
                idle();
                month = AttendanceCache.getAttendanceMember(today, s.classRoom.id);
            }
            // The day screen gets the class number under "cs_no" and today's Calendar under "cal".
            Intent open = new Intent(RuntimeEnvironment.getApplication(), RollBookDetailActivity.class)
                    .putExtra("cs_no", s.classRoom.id).putExtra("cal", today);
            RollBookDetailActivity day = Robolectric.buildActivity(RollBookDetailActivity.class, open).setup().visible().get();
            idle();
            day.findViewById(R.id.layoutCreate).performClick();
            // awaitText may find the label rather than the clickable row, so click() climbs to the
            // view that handles the click.
            click(awaitText(day.getWindow().getDecorView(), "Mia", 15000));
            idle();

            // The day screen starts the child's screen for a result; the shadow only records that
            // intent, so the test builds the activity from it itself.
            ShadowActivity.IntentForResult opened = shadowOf(day).getNextStartedActivityForResult();
            assertNotNull("the child's attendance opens", opened);
            RollbookAttendanceActivity child = Robolectric.buildActivity(RollbookAttendanceActivity.class, opened.intent).setup().visible().get();
            idle();
            child.findViewById(R.id.layoutStatusButton).performClick();
            idle();
            // The status button shows a dialog fragment tagged "bottomSheet", and the absence
            // option is found by its localized text inside that dialog's window.
            DialogFragment sheet = (DialogFragment) child.getSupportFragmentManager().findFragmentByTag("bottomSheet");
            click(awaitText(sheet.requireDialog().getWindow().getDecorView(), child.getString(R.string.rollbook_status_absence), 5000));
            idle();
            shadowOf(child).clickMenuItem(ViewIdConstants.menu_confirm);
            assertEquals(Activity.RESULT_OK, shadowOf(child).getResultCode());
            // The child's result is delivered to the day screen by hand, as the framework would
            // deliver it on return.
            shadowOf(day).receiveResult(opened.intent, Activity.RESULT_OK, shadowOf(child).getResultIntent());
            shadowOf(day).clickMenuItem(R.id.menu_finish);

            // Finishing the day is followed by a wait for the server's record of today; that
            // record must exist and have the status "absence".
            JsonObject record = RollBookDetailTest.awaitRecord(s, today);
            assertNotNull("the server holds the child's record of the day", record);
            assertEquals("absence", record.get("status").getAsString());
        } finally {
            s.server.stop();
        }
    }

    /**
     * Climbs parents until one has a click listener; reaching the top of the tree without one ends
     * in a ClassCastException, because the root's parent is not a View.
     */
    private static void click(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    private static void idle() throws InterruptedException {
        // Advances the main looper by 50 ms and runs what falls due; the 20 ms real sleep lets
        // background threads post their replies before the next round.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Thread.sleep(20);
    }
}

/*
 * Tests the class rollbook from a parent's side and the single-day record screen. The first test
 * stores a present record for today in the server's book. It then follows the attendance link and
 * taps the write button. It sets an arrival time of 00:00, confirms, and hands the result back to
 * the main screen. Finally it waits for the server's record to gain that time. The others step the
 * month back twice to check the day count, open the day screen for a parent with the attendance
 * button disabled, and reopen the status sheet after a recreate. idle() advances the looper 50 ms
 * and sleeps 20 ms per round.
 */
package com.dradalia.talsaro.rollbook.manual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.app.AppService;
import com.dradalia.talsaro.network.model.attendance.Attendance;
import com.dradalia.talsaro.picker.TimePicker;
import com.dradalia.talsaro.picker.TimePickerDialog;
import com.dradalia.talsaro.util.SchemeUtil;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.Calendar;
import java.util.Locale;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** A parent's view of today's record in the class rollbook, opened from the rollbook's write button as a parent gets it. */
@RunWith(RobolectricTestRunner.class)
public class RollbookParentAttendanceTest {

    @Test
    public void aParentEntersTheArrivalTimeOnTodaysRecordAndTheServerKeepsIt() throws Exception {
        SignedIn s = SignedIn.seeded("parent");
        try {
            // The centre kind is set before login; the read-only test below does not set it and
            // finds the button disabled.
            s.center.kind = "kindergarten";
            Calendar today = Calendar.getInstance();
            // present is the same object placed in the server's book, so the test can see the
            // server's later changes by polling its fields.
            JsonObject present = new JsonObject();
            present.addProperty("status", "present");
            present.addProperty("date_attended", today.get(Calendar.DATE));
            // Books are keyed by class number and year-month, then by day of month, then by child
            // id; computeIfAbsent creates only the levels that are missing, so nothing already
            // stored is replaced.
            s.store.attendanceBooks.computeIfAbsent(s.classRoom.id + "/" + String.format(Locale.ROOT, "%tY-%<tm", today), k -> new TreeMap<>())
                    .computeIfAbsent(today.get(Calendar.DATE), d -> new TreeMap<>()).put(s.child.id, present);
            SignedIn.login(s.user.username, "pass1234");

            Intent main = SchemeUtil.getIntentByTalsaroScheme(RuntimeEnvironment.getApplication(),
                    Uri.parse(AppService.getInstance().getScheme() + "://attendance"), null, true);
            RollBookMainActivity book = Robolectric.buildActivity(RollBookMainActivity.class, main).setup().visible().get();
            // The write button is tapped only once today's attendance has loaded, waiting at most
            // 200 rounds.
            for (int i = 0; i < 200 && book.getAttendanceToday() == null; i++) {
                idle();
            }
            book.findViewById(ViewIdConstants.fltRollbookWrite).performClick();
            // The shadow records the write button's start-for-result call instead of opening the
            // screen, so the day screen is built from that recorded intent.
            ShadowActivity.IntentForResult opened = shadowOf(book).getNextStartedActivityForResult();
            assertNotNull("today's record opens", opened);
            RollbookAttendanceActivity child = Robolectric.buildActivity(RollbookAttendanceActivity.class, opened.intent).setup().visible().get();
            idle();
            child.findViewById(R.id.btnAttendance).performClick();
            TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
            TimePicker picker = time.findViewById(ViewIdConstants.timePicker);
            // 0 hours and 0 minutes should be stored as "00:00", the value checked at the end.
            picker.setCurrentHour(0);
            picker.setCurrentMinute(0);
            time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
            // Confirming finishes the day screen with a result; the shadow's receiveResult passes
            // that code and intent to the main screen's onActivityResult, linking the two screens
            // as the system would.
            shadowOf(child).clickMenuItem(ViewIdConstants.menu_confirm);
            shadowOf(book).receiveResult(opened.intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
            // The save reaches the server in the background; up to 300 rounds wait for in_time to
            // appear on the record.
            for (int i = 0; i < 300 && !present.has("in_time"); i++) {
                idle();
            }
            assertEquals("00:00", present.get("in_time").getAsString());
            // The status must still be present, so setting the time leaves the status unchanged.
            assertEquals("present", present.get("status").getAsString());
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void aMonthWithoutRecordsCountsNoDaysAfterAMonthWithThem() throws Exception {
        SignedIn s = SignedIn.seeded("parent");
        try {
            // Setting day 1 first gives the first of last month whatever today's date is.
            Calendar last = Calendar.getInstance();
            last.set(Calendar.DATE, 1);
            last.add(Calendar.MONTH, -1);
            JsonObject present = new JsonObject();
            present.addProperty("status", "present");
            // A single present record on day 10 of last month is all the book holds, so that month
            // should count 1 day.
            present.addProperty("date_attended", 10);
            s.store.attendanceBooks.computeIfAbsent(s.classRoom.id + "/" + String.format(Locale.ROOT, "%tY-%<tm", last), k -> new TreeMap<>())
                    .computeIfAbsent(10, d -> new TreeMap<>()).put(s.child.id, present);
            SignedIn.login(s.user.username, "pass1234");

            Intent main = SchemeUtil.getIntentByTalsaroScheme(RuntimeEnvironment.getApplication(),
                    Uri.parse(AppService.getInstance().getScheme() + "://attendance"), null, true);
            RollBookMainActivity book = Robolectric.buildActivity(RollBookMainActivity.class, main).setup().visible().get();
            TextView days = book.findViewById(ViewIdConstants.lblTotalCount);
            // The expected labels come from the screen's own string resource formatted with 1 and
            // 0, so the comparison holds under any wording or language.
            String one = book.getString(R.string.attendance_days_in_this_month, 1);
            String none = book.getString(R.string.attendance_days_in_this_month, 0);
            idle();
            // imgPrev steps back one month; the loop waits until the label reads the one-day text.
            book.findViewById(R.id.imgPrev).performClick();
            for (int i = 0; i < 200 && !one.contentEquals(days.getText()); i++) {
                idle();
            }
            assertEquals("last month counts its day", one, days.getText().toString());
            // A second step back reaches the month before, which has no records, so the count must
            // drop to 0 rather than keep the 1 just shown.
            book.findViewById(R.id.imgPrev).performClick();
            for (int i = 0; i < 100 && !none.contentEquals(days.getText()); i++) {
                idle();
            }
            assertEquals("the month before has none", none, days.getText().toString());
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void inAKoreanNurseryTheParentOnlyReadsTheRecord() throws Exception {
        SignedIn s = SignedIn.as("parent");
        try {
            // The day screen is built straight from extras: today's calendar, a child name and a
            // present Attendance as JSON, with no book stored on the server.
            Intent open = new Intent(RuntimeEnvironment.getApplication(), RollbookAttendanceActivity.class)
                    .putExtra("cal", Calendar.getInstance()).putExtra("childName", "Mia")
                    .putExtra("jsonAttendance", new Attendance("present", "").toJson());
            RollbookAttendanceActivity child = Robolectric.buildActivity(RollbookAttendanceActivity.class, open).setup().get();
            // For this parent the attendance button is disabled, so the record can only be read.
            assertFalse(child.findViewById(R.id.btnAttendance).isEnabled());
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void theStatusSheetOpenAtARotationClosesAndOpensAgain() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            Intent open = new Intent(RuntimeEnvironment.getApplication(), RollbookAttendanceActivity.class)
                    .putExtra("cal", Calendar.getInstance()).putExtra("childName", "Mia")
                    .putExtra("jsonAttendance", new Attendance("present", "").toJson());
            ActivityController<RollbookAttendanceActivity> screen = Robolectric.buildActivity(RollbookAttendanceActivity.class, open).setup();
            // Tapping the status button shows a sheet under the fragment tag "bottomSheet".
            screen.get().findViewById(R.id.layoutStatusButton).performClick();
            idle();
            // recreate() destroys and rebuilds the activity as a configuration change would.
            screen.recreate();
            idle();
            // No fragment with that tag may be present in the rebuilt activity.
            assertNull("the rebuilt screen shows no stale sheet", screen.get().getSupportFragmentManager().findFragmentByTag("bottomSheet"));
            // The rebuilt activity's status button must still open the sheet.
            screen.get().findViewById(R.id.layoutStatusButton).performClick();
            idle();
            assertNotNull("the status sheet opens again", screen.get().getSupportFragmentManager().findFragmentByTag("bottomSheet"));
        } finally {
            s.server.stop();
        }
    }

    /**
     * Runs main-looper work due within 50 ms of looper time, then sleeps 20 ms so replies from
     * other threads can be posted.
     */
    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Thread.sleep(20);
    }
}

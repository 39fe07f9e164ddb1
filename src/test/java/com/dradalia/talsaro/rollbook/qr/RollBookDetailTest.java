/*
 * Robolectric tests of the class rollbook's day screen and of the screens reached from it.
 * writeToday is the shared path. It opens the manual rollbook main through the app's scheme Intent
 * and waits for the month in AttendanceCache. It then opens today's day screen, creates the day
 * and finishes it from the options menu. awaitRecord afterwards reads what the server stored,
 * looked up by class and month, then by day of the month, then by child id. Other tests seed
 * s.store directly or pass records as a JSON extra. idle advances the main looper by 50 ms and
 * sleeps 20 ms of real time, so network threads can deliver between checks.
 */
package com.dradalia.talsaro.rollbook.qr;

import static com.dradalia.talsaro.SignedIn.awaitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.app.AppService;
import com.dradalia.talsaro.data.KidsPreferences;
import com.dradalia.talsaro.manager.AttendanceCache;
import com.dradalia.talsaro.network.model.attendance.AttendanceMember;
import com.dradalia.talsaro.network.model.attendance.AttendanceRecord;
import com.dradalia.talsaro.network.model.child.ChildModel;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.rollbook.manual.RollBookMainActivity;
import com.dradalia.talsaro.util.SchemeUtil;
import com.dradalia.talsaro.widget.DrawPanel;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A day of the class rollbook, opened as the rollbook main opens it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class RollBookDetailTest {

    @Test
    public void aTeacherWritesTodaysRollbookAndTheChildIsPresent() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            Calendar today = Calendar.getInstance();
            writeToday(s, today);
            JsonObject record = awaitRecord(s, today);
            assertNotNull("the server holds the child's record of the day", record);
            assertEquals("present", record.get("status").getAsString());
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void aRequestToTheParentsIsConfirmedOnlyOnceADay() throws Exception {
        SignedIn s = SignedIn.seeded("teacher");
        s.center.kind = "kindergarten"; // a Korean nursery's day screen offers the parents no requests
        // Logging in after the centre's kind is changed lets the session pick up the changed kind.
        assertNotNull(SignedIn.login(s.user.username, "pass1234"));
        try {
            Calendar today = Calendar.getInstance();
            writeToday(s, today);
            JsonObject record = awaitRecord(s, today);
            // Which request button is expected depends on the written record. A record with a
            // non-null in_time, such as "09:00", expects fltParentSign; a missing or null in_time
            // expects fltRequestTime.
            boolean timed = record.has("in_time") && !record.get("in_time").isJsonNull();

            Intent open = new Intent(RuntimeEnvironment.getApplication(), RollBookDetailActivity.class)
                    .putExtra("cs_no", s.classRoom.id).putExtra("cal", today).putExtra("isFloating", true);
            RollBookDetailActivity day = Robolectric.buildActivity(RollBookDetailActivity.class, open).setup().get();
            View alarm = day.findViewById(R.id.fltAlarm);
            // The request button shows only once the written day has loaded, so the loop waits for
            // up to 600 rounds.
            for (int i = 0; i < 600 && !alarm.isShown(); i++) {
                idle();
            }
            assertTrue("the written day offers the requests to the parents", alarm.isShown());
            alarm.performClick();
            View ask = day.findViewById(timed ? R.id.fltParentSign : R.id.fltRequestTime);
            assertTrue("the request shows once the button is opened", ask.isShown());
            // Remembering the dialog shown before the tap means the poll accepts only a newer
            // dialog; an older one that also holds lblConfirm would otherwise end the wait too
            // early.
            Dialog before = ShadowDialog.getLatestDialog();
            ask.performClick();
            View ok = null;
            for (int i = 0; i < 200 && ok == null; i++) {
                idle();
                Dialog d = ShadowDialog.getLatestDialog();
                ok = d == null || d == before ? null : d.findViewById(R.id.lblConfirm);
            }
            assertNotNull("the day's first request asks first", ok);
            ok.performClick();
            Intent list = SignedIn.awaitNextActivity(day, 5000);
            assertEquals(RollBookRequestActivity.class.getName(), list.getComponent().getClassName());
            // The same button tapped again on the same day must open the request list at once,
            // with no second confirmation.
            ask.performClick();
            assertNotNull("a second request of the day opens the list at once", SignedIn.awaitNextActivity(day, 5000));
        } finally {
            s.server.stop();
        }
    }

    /** Opens today's rollbook of the teacher's class as the rollbook main opens it, writes it and sends it. */
    private static RollBookDetailActivity writeToday(SignedIn s, Calendar today) throws Exception {
        // Builds the main Intent from the app's scheme with "://attendance", the same way a link
        // into the app resolves.
        Intent main = SchemeUtil.getIntentByTalsaroScheme(RuntimeEnvironment.getApplication(),
                Uri.parse(AppService.getInstance().getScheme() + "://attendance"), null, true);
        RollBookMainActivity book = Robolectric.buildActivity(RollBookMainActivity.class, main).setup().get();
        AttendanceMember month = null;
        // The month has loaded once its written days have come too (the progress closes): a later answer would unmark today.
        for (int i = 0; i < 200 && (month == null || month.getChildrenCount() == 0 || book.isProgressShowing()); i++) {
            idle();
            // The cache is read again on each round; it gives null or an empty member until the
            // month has arrived.
            month = AttendanceCache.getAttendanceMember(today, s.classRoom.id);
        }

        Intent open = new Intent(RuntimeEnvironment.getApplication(), RollBookDetailActivity.class);
        // The same extras the rollbook main sends: the class id as "cs_no" and the day's Calendar
        // as "cal".
        open.putExtra("cs_no", s.classRoom.id);
        open.putExtra("cal", today);
        RollBookDetailActivity day = Robolectric.buildActivity(RollBookDetailActivity.class, open).setup().get();
        idle();
        // Tapping create starts writing the day. The class's seeded child must then appear within
        // 15 s before the day is finished.
        day.findViewById(R.id.layoutCreate).performClick();
        assertNotNull("the class's child is listed", awaitText(day.getWindow().getDecorView(), "Mia", 15000));
        // The shadow sends the finish item. The loop below then waits up to 300 rounds for the
        // finish item to disappear, which shows the server accepted the day.
        shadowOf(day).clickMenuItem(R.id.menu_finish);
        for (int i = 0; i < 300 && offersFinish(day); i++) {
            idle();
        }
        assertFalse("the sent day is shown as written", offersFinish(day));
        return day;
    }

    /** Whether the day's toolbar offers to finish it: only while it is being written. */
    private static boolean offersFinish(RollBookDetailActivity day) {
        // A fresh menu is built on each call, so the finish item's visibility reflects the
        // screen's current state after both the create and prepare callbacks.
        Menu menu = new MenuBuilder(day);
        day.onCreateOptionsMenu(menu);
        day.onPrepareOptionsMenu(menu);
        return menu.findItem(R.id.menu_finish).isVisible();
    }

    /** Waits until the server holds the class child's attendance record of the day; null if it never does. */
    static JsonObject awaitRecord(SignedIn s, Calendar today) throws InterruptedException {
        // The key is the class id, a slash, the four-digit year, a dash and the two-digit month.
        // %<tm reuses the previous argument, and Locale.ROOT keeps the digits ASCII whatever the
        // default locale is.
        String key = s.classRoom.id + "/" + String.format(Locale.ROOT, "%tY-%<tm", today);
        JsonObject record = null;
        for (int i = 0; i < 300 && record == null; i++) {
            idle();
            // The nesting runs month key, then day of the month, then child id, then record. A
            // null at any level means the record is not there yet, and the loop tries again.
            Map<Integer, Map<Long, JsonObject>> book = s.store.attendanceBooks.get(key);
            Map<Long, JsonObject> records = book == null ? null : book.get(today.get(Calendar.DATE));
            record = records == null ? null : records.get(s.child.id);
        }
        return record;
    }

    @Test
    public void theUncheckedChildrenAreListedForOneSignatureThatIsRequired() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            // The record is built by hand with only the class child's id and name, and is passed
            // as a one-element JSON array under "data", the list of children without a check.
            AttendanceRecord mia = new AttendanceRecord();
            mia.child = new ChildModel();
            mia.child.id = s.child.id;
            mia.child.name = "Mia";
            Intent open = new Intent(RuntimeEnvironment.getApplication(), RollbookNonCheckedAllSignActivity.class)
                    .putExtra("data", CommonClass.toArrayJson(List.of(mia)));
            RollbookNonCheckedAllSignActivity sign = Robolectric.buildActivity(RollbookNonCheckedAllSignActivity.class, open).setup().visible().get();
            assertNotNull("the unchecked child is listed", awaitText(sign.getWindow().getDecorView(), "Mia", 5000));
            Menu menu = new MenuBuilder(sign);
            sign.onCreateOptionsMenu(menu);
            // Confirms without any signature. After one idle the screen must still be open.
            sign.onOptionsItemSelected(menu.findItem(ViewIdConstants.menu_confirm));
            idle();
            assertFalse("no signature, no confirmation", sign.isFinishing());
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void aTeacherSignsOnceForTheUncheckedChildrenAndTheirRecordsCarryIt() throws Exception {
        SignedIn s = SignedIn.seeded("teacher");
        s.center.kind = "kindergarten"; // a Korean nursery's day screen offers no sign bar
        Calendar today = Calendar.getInstance();
        // The test keeps this JsonObject after putting it in the store. The loop near the end
        // waits on this same object to gain a "signature" field, so the check relies on the server
        // writing onto the stored object.
        JsonObject record = new JsonObject();
        record.addProperty("status", "present");
        record.addProperty("in_time", "09:00");
        record.addProperty("date_attended", today.get(Calendar.DATE));
        // Uses the same key shape as awaitRecord: class id, slash, year-month. The inner maps are
        // created when absent.
        s.store.attendanceBooks.computeIfAbsent(s.classRoom.id + "/" + String.format(Locale.ROOT, "%tY-%<tm", today), m -> new TreeMap<>())
                .computeIfAbsent(today.get(Calendar.DATE), d -> new TreeMap<>()).put(s.child.id, record);
        assertNotNull(SignedIn.login(s.user.username, "pass1234"));
        try {
            // Points the kage_default_api preference at this test's server before the screens
            // open.
            KidsPreferences.getInstance().putString("kage_default_api", s.server.baseUrl()).commit();
            QrRollBookMainActivity book = Robolectric.buildActivity(QrRollBookMainActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), QrRollBookMainActivity.class)).setup().get();
            // Waits until the cache marks today as checked, which happens once the seeded record
            // has loaded into the QR rollbook.
            for (int i = 0; i < 300 && !AttendanceCache.getCheckAttendanceMap(today).isCheckedDay(today); i++) {
                idle();
            }
            book.findViewById(R.id.fltRollbookWrite).performClick();
            View todays = null;
            for (int i = 0; i < 100 && todays == null; i++) {
                idle();
                Dialog d = ShadowDialog.getLatestDialog();
                todays = d == null ? null : d.findViewById(R.id.lblConfirm);
            }
            // If no confirm dialog appeared, todays is still null and this tap fails the test with
            // a NullPointerException.
            todays.performClick();
            Intent open = SignedIn.awaitNextActivity(book, 3000);
            RollBookDetailActivity day = Robolectric.buildActivity(RollBookDetailActivity.class, open).setup().visible().get();
            View bar = day.findViewById(R.id.layoutUnIdentifiedSign);
            for (int i = 0; i < 300 && !bar.isShown(); i++) {
                idle();
            }
            assertTrue("the day offers one signature for the child without one", bar.isShown());
            // As in the request test, only a dialog newer than this one is accepted as the bar's
            // confirmation.
            Dialog before = ShadowDialog.getLatestDialog();
            bar.performClick();
            View ok = null;
            for (int i = 0; i < 100 && ok == null; i++) {
                idle();
                Dialog d = ShadowDialog.getLatestDialog();
                ok = d == null || d == before ? null : d.findViewById(R.id.lblConfirm);
            }
            ok.performClick();
            Intent signScreen = SignedIn.awaitNextActivity(day, 3000);
            RollbookNonCheckedAllSignActivity sign = Robolectric.buildActivity(RollbookNonCheckedAllSignActivity.class, signScreen).setup().visible().get();
            assertNotNull("the child is listed", awaitText(sign.getWindow().getDecorView(), "Mia", 5000));
            View screen = sign.getWindow().getDecorView();
            View hint = SignedIn.awaitSeen(screen, sign.getString(R.string.rollbook_attendance_sign_hint), 2000);
            int[] at = new int[2];
            hint.getLocationInWindow(at);
            long tap = SystemClock.uptimeMillis();
            // Sends the tap through the decor view, 2 px inside the hint's top-left corner, so
            // normal touch dispatch delivers it to whatever view lies under the hint.
            screen.dispatchTouchEvent(MotionEvent.obtain(tap, tap, MotionEvent.ACTION_DOWN, at[0] + 2, at[1] + 2, 0));
            screen.dispatchTouchEvent(MotionEvent.obtain(tap, tap + 20, MotionEvent.ACTION_UP, at[0] + 2, at[1] + 2, 0));
            SignedIn.idle(200);
            View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            DrawPanel pad = SignedIn.find(sheet, DrawPanel.class);
            long t = SystemClock.uptimeMillis();
            // One stroke of down, move and up in the pad's own coordinates gives the panel
            // something drawn before the sheet is confirmed.
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 90, 50, 0));
            sheet.findViewById(R.id.tv_confirm).performClick();
            // The confirm item is sent synchronously, so the screen is expected to be finishing
            // right after, without any idle.
            shadowOf(sign).clickMenuItem(ViewIdConstants.menu_confirm);
            assertTrue("the signed screen closes", sign.isFinishing());
            // The two activities were built separately, so the sign screen's result is handed to
            // the day screen by hand with the Intent the day screen launched.
            shadowOf(day).receiveResult(signScreen, Activity.RESULT_OK, shadowOf(sign).getResultIntent());
            // Waits on the seeded object itself until the server has written the signature onto
            // it.
            for (int i = 0; i < 300 && !record.has("signature"); i++) {
                idle();
            }
            assertTrue("the child's record carries the uploaded signature", record.getAsJsonObject("signature").has("access_key"));
            // signed_by must carry the signed-in teacher's name.
            assertEquals("signed by the teacher", "Uma User", record.getAsJsonObject("signed_by").get("name").getAsString());
        } finally {
            s.server.stop();
        }
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Thread.sleep(20);
    }
}

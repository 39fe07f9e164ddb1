/*
 * Opens NotifyAbsenceToParentsActivity the way the attendance settings do. openFromSettings links
 * the session's child to a record of the childcare support system, clicks the notice row on
 * AttdSettingActivity, and builds the started activity through setupLoaded until its kid list is
 * loaded. Tests set the centre-wide or a per-child time through pickTimeAndConfirm, which sets the
 * picker dialog and then confirms the question that follows. The results are read back from the
 * store. A third test checks that a teacher's list leaves out a child of another class.
 */
package com.dradalia.talsaro.autoattd.absent;

import static com.dradalia.talsaro.SignedIn.idle;
import static com.dradalia.talsaro.SignedIn.awaitNextActivity;
import static com.dradalia.talsaro.SignedIn.awaitText;
import static com.dradalia.talsaro.SignedIn.findText;
import static com.dradalia.talsaro.SignedIn.setupLoaded;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ActivityAttdSettingBinding;
import app.databinding.ActivityNotifyAbsenceToParentsBinding;
import app.databinding.NotifyAbsenceKidBinding;

import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.autoattd.AttdSettingActivity;
import com.dradalia.talsaro.picker.TimePicker;
import com.dradalia.talsaro.picker.TimePickerDialog;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.Store;

/** The absence notice to parents, opened from the attendance settings as they open it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class NotifyAbsenceToParentsTest {

    @Test
    public void theHeadSetsTheCentresNoticeTimeForItsConnectedChildren() throws Exception {
        SignedIn s = SignedIn.as("admin");
        try {
            NotifyAbsenceToParentsActivity page = openFromSettings(s);
            ActivityNotifyAbsenceToParentsBinding b = DataBindingUtil.getBinding(((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0));
            // With no operating days set for the centre, the label must read Monday to Saturday.
            assertEquals("the centre's operating days (none set: to Saturday)", "Monday to Saturday",
                    b.tvNotifyAbsenceSelectedOperatingDays.getText().toString());
            b.tvSetTimeAll.performClick();
            pickTimeAndConfirm(9, 0);
            // The centre's absentAlarmTime in the store is polled for up to 200 idles of 50 ms.
            for (int i = 0; i < 200 && !"09:00".equals(s.center.absentAlarmTime); i++) {
                idle(50);
            }
            assertEquals("09:00", s.center.absentAlarmTime);
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void theHeadSetsOneChildsNoticeTime() throws Exception {
        SignedIn s = SignedIn.as("admin");
        try {
            NotifyAbsenceToParentsActivity page = openFromSettings(s);
            // Only 100 ms is allowed here, because openFromSettings has already waited for this
            // child's row.
            View row = awaitText(page.getWindow().getDecorView(), "Mia", 100);
            // The climb stops at the direct child of the RecyclerView, the item root that holds
            // the NotifyAbsenceKidBinding.
            while (!(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            ((NotifyAbsenceKidBinding) DataBindingUtil.getBinding(row)).clickableSettingNotifyTimeView.performClick();
            pickTimeAndConfirm(8, 15);
            assertNotNull("the child's row shows its own time", awaitText(page.getWindow().getDecorView(), "08:15", 10000));
            // The per-child time is kept in the store's absentAlarms map, keyed by the child's id.
            assertEquals("the server keeps it", "08:15", s.store.absentAlarms.get(s.child.id).get("alarm_time").getAsString());
            // A per-child time leaves the centre's time at its seeded value of 10:30.
            assertEquals("the centre's time stays", "10:30", s.center.absentAlarmTime);
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void aTeacherSeesHerClasssConnectedChildrenOnly() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            // The new child is in the same centre and has its own care record, so class membership
            // is the only thing that keeps this child off the teacher's list.
            Store.Child leo = s.store.addChild(s.store.account("parent"), "Leo", "2023-07-02", "male");
            s.store.enroll(leo, s.store.addClass(s.center, "Moons"));
            JsonObject care = new JsonObject();
            care.addProperty("id", 502);
            care.addProperty("key", "KR0000654321");
            care.addProperty("name", "Leo S.");
            care.addProperty("child_id", leo.id);
            s.center.careChildren.add(care);
            NotifyAbsenceToParentsActivity page = openFromSettings(s);
            assertNull("another class's child is not", findText(page.getWindow().getDecorView(), "Leo"));
        } finally {
            s.server.stop();
        }
    }

    /** Links the centre's child to a child of the childcare support system. */
    public static void linkInSupportSystem(SignedIn s) {
        // child_id ties the record to the session's child. Its id and key differ from those of the
        // record made in the teacher test.
        JsonObject care = new JsonObject();
        care.addProperty("id", 501);
        care.addProperty("key", "KR0000123456");
        care.addProperty("name", "Mia S.");
        care.addProperty("child_id", s.child.id);
        s.center.careChildren.add(care);
    }

    /** Links the child in the childcare support system and opens the absence notice as the attendance settings open it. */
    private static NotifyAbsenceToParentsActivity openFromSettings(SignedIn s) throws Exception {
        // The link is made before the settings screen is built, so the kid list it loads includes
        // this child.
        linkInSupportSystem(s);
        AttdSettingActivity settings = Robolectric.buildActivity(AttdSettingActivity.class,
                AttdSettingActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), false)).setup().visible().get();
        // The 500 ms idle lets the settings screen finish loading before its row is clicked.
        idle(500);
        ActivityAttdSettingBinding sb = DataBindingUtil.getBinding(((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0));
        sb.layoutNotifyAbsenceToParent.performClick();
        // The notice row's click must start an activity within 5 s, and that activity must be
        // NotifyAbsenceToParentsActivity.
        Intent open = awaitNextActivity(settings, 5000);
        assertEquals(NotifyAbsenceToParentsActivity.class.getName(), open.getComponent().getClassName());

        // setupLoaded is handed the kid list's id, so setup completes only once that list has
        // loaded.
        NotifyAbsenceToParentsActivity page = setupLoaded(Robolectric.buildActivity(NotifyAbsenceToParentsActivity.class, open), com.dradalia.talsaro.R.id.NotifyAbsenceKidRecyclerView).visible().get();
        assertNotNull("the connected child is listed", awaitText(page.getWindow().getDecorView(), "Mia", 10000));
        return page;
    }

    /** Sets the time picker that the screen showed, then confirms the question that follows. */
    private static void pickTimeAndConfirm(int hour, int minute) throws InterruptedException {
        idle(100);
        // The latest dialog must be the time picker opened by the click just made; the cast fails
        // if another dialog came last.
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        TimePicker picker = time.findViewById(ViewIdConstants.timePicker);
        picker.setCurrentHour(hour);
        picker.setCurrentMinute(minute);
        // The positive button applies the picked time. The screen then asks a question, whose
        // lblConfirm view is clicked after another idle.
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        ShadowDialog.getLatestDialog().findViewById(ViewIdConstants.lblConfirm).performClick();
    }
}

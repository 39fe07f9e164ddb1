/*
 * Exercises the keypad attendance screens under Robolectric, each test signed in with its own
 * role. A teacher marks a child absent, after which the row drops its buttons, the statistics
 * count the absence and the month arrow moves. A parent gets a laid-out month calendar, and an
 * admin's keypad setting screen produces its code from the centre's token. A plain dialog test
 * checks that children already checked count in the add-child dialog. The UI tests find views by
 * text with awaitText and climb to their list rows with rowOf, and each server test stops its
 * server in finally.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance;

import static com.dradalia.talsaro.SignedIn.awaitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.StyleIds;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.network.model.enrollment.EnrollmentModel;
import com.dradalia.talsaro.presentation.facilityadmin.attitude.SimpleAttdSettingActivity;
import com.dradalia.talsaro.presentation.facilityadmin.attitude.SimpleAttdSettingViewModel;
import com.dradalia.talsaro.rollbook.simpleAttendance.calendar.CalendarContainer;
import com.dradalia.talsaro.rollbook.simpleAttendance.rollbookManagement.dialogChildAdd.SimpleAttdRollbookAddChildDialog;

import app.databinding.DialogSimpleAttdRollbookAddChildBinding;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The keypad attendance as the home menu opens it, against the stand-in server (the class's staff marking the day). */
@RunWith(RobolectricTestRunner.class)
public class SimpleAttendanceJobsTest {

    @Test
    public void aTeacherMarksAChildAbsentAndTheStatisticsCountIt() throws Exception {
        // A device's clock: the day's buttons show for today only.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        SignedIn s = SignedIn.as("teacher");
        try {
            SimpleAttendanceActivity book = Robolectric.buildActivity(SimpleAttendanceActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), SimpleAttendanceActivity.class)).setup().visible().get();
            View screen = book.getWindow().getDecorView();
            View cls = awaitText(screen, "Stars", 15000);
            assertNotNull("the teacher's class is listed", cls);
            // Clicking the class's row opens the list of its children.
            rowOf(cls).performClick();
            View mia = awaitText(screen, "Mia", 15000);
            assertNotNull("the class's child shows", mia);
            // Before a child is marked, the first item of her row is the absence button, so it
            // must carry the absence label before it is pressed.
            TextView absent = rowOf(mia).findViewById(ViewIdConstants.tv_first_item);
            assertEquals(book.getString(R.string.rollbook_status_absence), absent.getText().toString());
            absent.performClick();
            // Polls the server's store, up to 200 rounds of 50 ms, until it holds a simple
            // attendance; the first one must then have the status "absence".
            for (int i = 0; i < 200 && s.store.simpleAttendances.isEmpty(); i++) {
                SignedIn.idle(50);
            }
            assertEquals("the server keeps her absence", "absence", s.store.simpleAttendances.get(0).get("status").getAsString());
            // Waits 500 ms so that the row can rebind after the save, before its buttons are
            // checked as hidden.
            SignedIn.idle(500);
            assertFalse("the row no longer offers the buttons", rowOf(awaitText(screen, "Mia", 100)).findViewById(ViewIdConstants.tv_first_item).isShown());

            shadowOf(book).clickMenuItem(ViewIdConstants.menu_statistics);
            // The statistics screen counts one child registered in attendance, matched against the
            // resource string formatted with 1.
            assertNotNull("the statistics open", awaitText(screen, book.getString(R.string.rollbook_registered_in_attendance, 1), 15000));
            View counted = rowOf(awaitText(screen, "Mia", 5000));
            // In a statistics row the second item is the absence count and the first is the
            // presence count, so Mia shows 1 and 0.
            assertEquals("one absence counted", "1", ((TextView) counted.findViewById(ViewIdConstants.tv_second_item)).getText().toString());
            assertEquals("no presence counted", "0", ((TextView) counted.findViewById(ViewIdConstants.tv_first_item)).getText().toString());
            TextView month = screen.findViewById(ViewIdConstants.tv_month);
            String thisMonth = month.getText().toString();
            // Only inequality with the label read before the click is checked, so the test holds
            // in any month of the year.
            screen.findViewById(ViewIdConstants.iv_prev_month).performClick();
            SignedIn.idle(500);
            assertNotEquals("the arrow shows the month before", thisMonth, month.getText().toString());
        } finally {
            s.server.stop();
        }
    }

    /** The list row that holds the view. */
    private static View rowOf(View v) {
        // Stops at the child whose parent is the RecyclerView, which is the row itself; a view
        // with no RecyclerView above it fails once the climb leaves the view tree.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    @Test
    public void aParentOpensHerChildsMonth() throws Exception {
        SignedIn s = SignedIn.as("parent");
        try {
            SimpleAttendanceActivity book = Robolectric.buildActivity(SimpleAttendanceActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), SimpleAttendanceActivity.class)).setup().get();
            CalendarContainer month = null;
            // The parent's screen is set up but never made visible, and the loop polls the whole
            // window until a CalendarContainer appears.
            for (int i = 0; i < 200 && month == null; i++) {
                SignedIn.idle(50);
                month = SignedIn.find(book.getWindow().getDecorView(), CalendarContainer.class);
            }
            assertNotNull("the month's calendar shows", month);
            // At least 28 children are expected, since the shortest month has 28 days.
            assertTrue("with its days", month.getChildCount() >= 28);
            SignedIn.idle(200);
            // The cell at index 10 needs a nonzero width and height, which shows the cells were
            // measured and laid out after the extra 200 ms.
            TextView day = month.getChildAt(10).findViewById(ViewIdConstants.lblDay);
            assertTrue("drawn in their cells", day.getWidth() > 0 && day.getHeight() > 0);
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void theHeadsKeypadSettingShowsTheCentresCode() throws Exception {
        SignedIn s = SignedIn.as("admin");
        try {
            SimpleAttdSettingActivity a = Robolectric.buildActivity(SimpleAttdSettingActivity.class,
                    SimpleAttdSettingActivity.Companion.newIntent(RuntimeEnvironment.getApplication())).setup().get();
            SimpleAttdSettingViewModel vm = (SimpleAttdSettingViewModel) a.getVM();
            // Polls the view model's code LiveData for up to 200 rounds until it holds a value;
            // the centre's token comes from the server.
            for (int i = 0; i < 200 && vm.getSfQrCode().getValue() == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
            }
            assertNotNull("the centre's token made a code", vm.getSfQrCode().getValue());
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void theAddDialogCountsTheChildrenAlreadyChecked() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup so the dialog's theme attributes resolve against it.
        controller.get().setTheme(R.style.AppTheme_LightBlue);
        AppCompatActivity a = controller.setup().get();
        EnrollmentModel mia = new EnrollmentModel();
        mia.checked = true;
        // One child that is already checked, and a no-op callback that returns Unit as the Kotlin
        // function type requires.
        SimpleAttdRollbookAddChildDialog dialog = new SimpleAttdRollbookAddChildDialog(a, StyleIds.Theme_Dialog_Nude, List.of(mia), l -> kotlin.Unit.INSTANCE);
        dialog.show();
        DialogSimpleAttdRollbookAddChildBinding b = (DialogSimpleAttdRollbookAddChildBinding) dialog.getBinding();
        // With one child out of one checked, the check-all box must be on and the selected count
        // must read the unit string formatted with 1.
        assertTrue("every child is checked", b.cbCheckAll.isChecked());
        assertEquals(a.getString(R.string.num_of_unit, 1), b.tvSelectedCnt.getText().toString());
    }
}

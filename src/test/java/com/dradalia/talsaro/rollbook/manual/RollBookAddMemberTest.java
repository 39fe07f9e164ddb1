/*
 * Opens the rollbook member screen directly with a month extra "cal" and a class number extra
 * "cls", and checks how it uses the child selection dialog. Each test first clears
 * AttendanceCache's member map so no book cached by an earlier test is reused. A new book opens
 * the selection; confirming it must store the class child in the server's book and list it on
 * screen. A book already holding that child gives no new selection from the add button. A cached
 * book whose child list is null still opens the selection.
 */
package com.dradalia.talsaro.rollbook.manual;

import static com.dradalia.talsaro.SignedIn.awaitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.manager.AttendanceCache;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A month's rollbook members, opened with the extras the rollbook main gives the add button. */
@RunWith(RobolectricTestRunner.class)
public class RollBookAddMemberTest {

    @Test
    public void aTeacherPutsTheClassChildInANewMonthBook() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            // Clearing the cache makes the screen treat this month as a new book rather than reuse
            // one cached earlier.
            AttendanceCache.clearAttendanceMemberMap();
            Calendar month = Calendar.getInstance();
            Intent open = new Intent(RuntimeEnvironment.getApplication(), RollBookAddMemberActivity.class);
            open.putExtra("cal", month);
            open.putExtra("cls", s.classRoom.id);
            RollBookAddMemberActivity screen = Robolectric.buildActivity(RollBookAddMemberActivity.class, open).setup().get();

            // The latest dialog right after setup is the one the screen opened while starting,
            // which for a new book must be the child selection.
            Dialog select = ShadowDialog.getLatestDialog();
            assertNotNull("a new book opens the child selection", select);
            // The assertions below expect btnMore followed by btnOk to put the class's child into
            // the book.
            select.findViewById(R.id.btnMore).performClick();
            select.findViewById(R.id.btnOk).performClick();

            // Books are filed as class number, slash, four-digit year, dash, two-digit month;
            // class 7 in the third month gives "7/YYYY-03" with the year filled in. Locale.ROOT
            // keeps the digits ASCII under any default locale.
            String key = s.classRoom.id + "/" + String.format(Locale.ROOT, "%tY-%<tm", month);
            // The book reaches the store through a background request, so up to 300 rounds wait
            // for its key to appear.
            for (int i = 0; i < 300 && !s.store.attendanceMembers.containsKey(key); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
            }
            // Comparing with List.of the one child id requires the book to hold exactly that
            // child, once.
            assertEquals("the server's book lists the child", List.of(s.child.id), s.store.attendanceMembers.get(key));
            // The screen's list fills separately, so the child's name is awaited for up to 15
            // seconds.
            assertNotNull("the screen lists the child", awaitText(screen.getWindow().getDecorView(), "Mia", 15000));
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void theAddButtonOffersNoChildTheBookAlreadyHolds() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            AttendanceCache.clearAttendanceMemberMap();
            Intent open = new Intent(RuntimeEnvironment.getApplication(), RollBookAddMemberActivity.class)
                    .putExtra("cal", Calendar.getInstance()).putExtra("cls", s.classRoom.id);
            RollBookAddMemberActivity screen = Robolectric.buildActivity(RollBookAddMemberActivity.class, open).setup().get();
            Dialog select = ShadowDialog.getLatestDialog();
            select.findViewById(R.id.btnMore).performClick();
            select.findViewById(R.id.btnOk).performClick();
            assertNotNull("the screen lists the child", awaitText(screen.getWindow().getDecorView(), "Mia", 15000));

            // layoutSubmit is the add button; with the class's child already in the book it must
            // open nothing, so the latest dialog is still the same selection object.
            screen.findViewById(R.id.layoutSubmit).performClick();
            assertSame("no selection opens for the child already in the book", select, ShadowDialog.getLatestDialog());
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void aMonthWhoseBookHasNoChildListOpensTheSelection() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            Calendar month = Calendar.getInstance();
            AttendanceCache.clearAttendanceMemberMap();
            // The cache entry for this month and class gets a null children list before the screen
            // reads it.
            AttendanceCache.getAttendanceMember(month, s.classRoom.id).children = null;
            Intent open = new Intent(RuntimeEnvironment.getApplication(), RollBookAddMemberActivity.class)
                    .putExtra("cal", month).putExtra("cls", s.classRoom.id);
            Robolectric.buildActivity(RollBookAddMemberActivity.class, open).setup();
            // The screen must handle the null list as an empty book and open the selection rather
            // than fail.
            assertNotNull("the child selection opens", ShadowDialog.getLatestDialog());
        } finally {
            s.server.stop();
        }
    }
}

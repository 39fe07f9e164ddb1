/*
 * Drives the daily report list screen through a signed-in session. Each test seeds the session's
 * store with children and report posts, or with nothing. It opens ReportListActivity with the same
 * extras the home screen uses, then checks the rendered text or the month label. A parent must see
 * only her own child's reports. A teacher sees her whole class and can narrow it to one child
 * through the filter. The previous-month button steps back from the month the screen was opened
 * on. Every test stops the session's server in a finally block, so a failed assertion does not
 * leave it running.
 */
package com.dradalia.talsaro.presentation.report;

import static com.dradalia.talsaro.SignedIn.awaitText;
import static com.dradalia.talsaro.SignedIn.findText;
import static com.dradalia.talsaro.presentation.notice.NoticeFilterTest.chooseInFilter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.date.DateHelper;

import com.dradalia.talsaro.FilterClassChildActivity;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.ViewIdConstants;

import java.time.Duration;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import server.Store;

/** Daily reports as the home screen opens them, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ReportBoardTest {

    @Test
    public void aParentReadsTheReportsAboutHerOwnChildOnly() throws Exception {
        SignedIn s = SignedIn.as("parent");
        try {
            Store.Account head = s.store.account("head");
            // A second parent account whose child is enrolled in the same class, so the class
            // holds reports from two families.
            Store.Account other = s.store.addAccount("other", "other1234", "parent", "Oli Other");
            Store.Child leo = s.store.addChild(other, "Leo", "2023-07-02", "male");
            s.store.enroll(leo, s.classRoom);
            s.store.post("report", head, s.center, s.classRoom, s.child, "Mia's day", "Mia painted and slept well.");
            s.store.post("report", head, s.center, s.classRoom, leo, "Leo's day", "Leo built a tower.");

            // The isFromMainMenu extra opens the list the way the home menu does.
            Intent open = new Intent(RuntimeEnvironment.getApplication(), ReportListActivity.class).putExtra("isFromMainMenu", true);
            ReportListActivity list = Robolectric.buildActivity(ReportListActivity.class, open).setup().get();
            // awaitText polls for up to 15000 ms, because the list loads from the server.
            assertNotNull("her child's report is listed", awaitText(list.getWindow().getDecorView(), "Mia painted and slept well.", 15000));
            // The list draws with its month header pinned over the rows.
            list.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)));
            // Checked only after the visible report has rendered, so a null here means filtered
            // out, not still loading.
            assertNull("another child's is not", findText(list.getWindow().getDecorView(), "Leo built a tower."));
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void aTeacherFiltersHerClasssReportsByOneChild() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            Store.Account head = s.store.account("head");
            // The second child belongs to the same parent account as the signed-in child, so only
            // the filter separates the two.
            Store.Child leo = s.store.addChild(s.store.account("parent"), "Leo", "2023-07-02", "male");
            s.store.enroll(leo, s.classRoom);
            s.store.post("report", head, s.center, s.classRoom, s.child, "Mia's day", "Mia painted and slept well.");
            s.store.post("report", head, s.center, s.classRoom, leo, "Leo's day", "Leo built a tower.");

            Intent open = new Intent(RuntimeEnvironment.getApplication(), ReportListActivity.class).putExtra("isFromMainMenu", true);
            ReportListActivity list = Robolectric.buildActivity(ReportListActivity.class, open).setup().get();
            View board = list.getWindow().getDecorView();
            // Waiting for the other child's report first proves the unfiltered list holds both
            // children.
            assertNotNull("the class's reports are listed", awaitText(board, "Leo built a tower.", 15000));
            list.findViewById(ViewIdConstants.layoutFilter).performClick();
            // Picks the signed-in child's entry, labelled with child and parent name, and waits
            // until the other child's report text is gone.
            chooseInFilter(list, "Mia(Pia Parent)", "Leo built a tower.");
            assertNull("another child's report is filtered out", findText(board, "Leo built a tower."));
            assertNotNull("the chosen child's stays", awaitText(board, "Mia painted and slept well.", 5000));
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void theMonthBeforeTheOneOpenedIsShownByThePreviousMonthButton() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            Calendar opened = Calendar.getInstance();
            // Day 1 is set before the month arithmetic so no month length can clamp the date. From
            // the 31st of a month, the date goes to the 1st and then back three whole months.
            opened.set(Calendar.DAY_OF_MONTH, 1);
            opened.add(Calendar.MONTH, -3);
            // modifiedCal carries the opened month as a formatted date; newPost is passed as the
            // value the list expects from its caller.
            Intent open = new Intent(RuntimeEnvironment.getApplication(), ReportListActivity.class)
                    .putExtra("isFromMainMenu", true).putExtra("newPost", 302)
                    .putExtra("modifiedCal", DateHelper.INSTANCE.format(opened, "yyyy-MM-dd HH:mm:ss"));
            ReportListActivity list = Robolectric.buildActivity(ReportListActivity.class, open).setup().get();
            // Idles the main looper for 3000 ms so the opened month's data arrives before the
            // button is pressed.
            SignedIn.idle(3000);
            list.findViewById(ViewIdConstants.layoutPrevMonth).performClick();
            SignedIn.idle(2000);
            // The expected month is one before the opened one. If the screen opened on the 1st of
            // some month, the label should show the month before it.
            opened.add(Calendar.MONTH, -1);
            // Formats the expected date with the app's own year-month pattern and compares it to
            // the empty-state date label.
            assertEquals("the month before the opened one is shown",
                    DateHelper.INSTANCE.format(opened, list.getString(R.string.date_long_yM)),
                    ((TextView) list.findViewById(R.id.tv_empty_date_month)).getText().toString());
        } finally {
            s.server.stop();
        }
    }
}

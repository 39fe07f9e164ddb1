/*
 * Covers the daily report read and write screens as the report list opens them. The read tests
 * seed a report in the session's store, or write one first. They then open ReportReadActivity with
 * the extras built by readIntent and wait for its text. The write tests open ReportWriteActivity
 * through openWriteForMia, which picks the signed-in child in the kid dialog. They enter text,
 * press confirm, run the upload with the notice tests' runUpload, and read the result back from
 * the store. Each test stops its server in a finally block.
 */
package com.dradalia.talsaro.presentation.report;

import static com.dradalia.talsaro.SignedIn.awaitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.presentation.report.detail.MoodStatusView;
import com.dradalia.talsaro.widget.button.TabButtonRectangle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import server.Store;

import static com.dradalia.talsaro.presentation.notice.NoticeReadWriteTest.runUpload;

/** Reading and writing a daily report as the report list opens those screens, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ReportReadWriteTest {

    @Test
    public void aParentReadsHerChildsReport() throws Exception {
        SignedIn s = SignedIn.as("parent");
        try {
            // The report is written by the head account about the signed-in parent's child, in
            // that child's class.
            Store.Post day = s.store.post("report", s.store.account("head"), s.center, s.classRoom, s.child, "Mia's day", "Mia painted and slept well.");

            ReportReadActivity read = Robolectric.buildActivity(ReportReadActivity.class, readIntent(day)).setup().get();
            assertNotNull("the report's text shows", awaitText(read.getWindow().getDecorView(), "Mia painted and slept well.", 15000));
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void aTeacherWritesAReportAboutAChildOfHerClass() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            ReportWriteActivity write = openWriteForMia();
            ((EditText) write.findViewById(ViewIdConstants.edtContent)).setText("Mia painted and slept well.");
            // Confirm starts the save; the post reaches the store only after runUpload.
            shadowOf(write).clickMenuItem(ViewIdConstants.menu_confirm);

            runUpload();
            // No report is seeded in this test, so the first report in the store is the one just
            // written.
            Store.Post written = s.store.posts("report").get(0);
            // The child id proves the dialog pick in openWriteForMia chose the signed-in child.
            assertEquals(s.child.id, written.childId);
            assertEquals("Mia painted and slept well.", written.content);
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void theHealthItemsOfAWrittenReportShowOnItsReadScreen() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            ReportWriteActivity write = openWriteForMia();
            // find returns the first MoodStatusView under the screen's root; the assertion guards
            // against the item being absent.
            MoodStatusView mood = SignedIn.find(write.getWindow().getDecorView(), MoodStatusView.class);
            assertNotNull("the write screen offers the health items", mood);
            // Clicks the first tab button inside the mood view; the read screen is then expected
            // to show the good-feeling label.
            SignedIn.find(mood, TabButtonRectangle.class).performClick();
            ((EditText) write.findViewById(ViewIdConstants.edtContent)).setText("Mia painted and slept well.");
            shadowOf(write).clickMenuItem(ViewIdConstants.menu_confirm);
            runUpload();

            Store.Post day = s.store.posts("report").get(0);
            ReportReadActivity read = Robolectric.buildActivity(ReportReadActivity.class, readIntent(day)).setup().get();
            assertNotNull("the report's text shows", awaitText(read.getWindow().getDecorView(), "Mia painted and slept well.", 15000));
            // The mood row's title and the chosen value are checked as two separate texts on the
            // read screen.
            assertNotNull("the mood row shows", awaitText(read.getWindow().getDecorView(), read.getString(R.string.stat_feeling), 3000));
            assertNotNull("with the chosen mood", awaitText(read.getWindow().getDecorView(), read.getString(R.string.feeling_good), 3000));
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void theCountUnderTheTextFollowsTheTyping() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            ReportWriteActivity write = openWriteForMia();
            ((EditText) write.findViewById(ViewIdConstants.edtContent)).setText("Mia painted.");
            String count = ((TextView) write.findViewById(ViewIdConstants.lblCharCount)).getText().toString();
            assertTrue(count, count.startsWith("12/"));
        } finally {
            s.server.stop();
        }
    }

    /** The write screen with Mia chosen, as the report list opens it. */
    private static ReportWriteActivity openWriteForMia() throws InterruptedException {
        ReportWriteActivity write = Robolectric.buildActivity(ReportWriteActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReportWriteActivity.class)).setup().get();
        // Lets the screen's startup work on the main looper run before the kid picker is opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        write.findViewById(ViewIdConstants.layoutSelectKid).performClick();
        // The kid dialog fills its list from the server. The loop waits up to 100 rounds for a
        // dialog that holds list1; each round idles 50 ms and sleeps 20 ms so that background work
        // can finish.
        for (int i = 0; i < 100 && !(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(ViewIdConstants.list1) != null); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        ListView kids = ShadowDialog.getLatestDialog().findViewById(ViewIdConstants.list1);
        // Position 1 is the entry the tests expect to be the signed-in child, as the child id
        // assertion shows. The item's view and id are taken from the adapter, as a real tap would
        // supply them.
        kids.performItemClick(kids.getAdapter().getView(1, null, kids), 1, kids.getAdapter().getItemId(1));
        // The pick only takes effect once the dialog's OK button is pressed.
        ShadowDialog.getLatestDialog().findViewById(ViewIdConstants.btnOk).performClick();
        return write;
    }

    /** The Intent with which the report list opens a report. */
    private static Intent readIntent(Store.Post report) {
        // The content list holds only this report and next is null, so the read screen has no
        // neighbouring reports. The child and class come from InfoManager's current selection.
        return new Intent(RuntimeEnvironment.getApplication(), ReportReadActivity.class)
                .putExtra("wr_id", report.id)
                .putExtra("pastReport", false)
                .putExtra("isDirectComment", false)
                .putExtra("contentIdList", new long[]{report.id})
                .putExtra("next", (String) null)
                .putExtra("child_id", InfoManager.getSelectedChildNo())
                .putExtra("class_id", InfoManager.getMyClassNo());
    }
}

/*
 * Covers a teacher answering a parent's signed medication request. The parent signs in and sends a
 * request through MedicationBoardTest.sendSignedRequest, then the teacher signs in and opens the
 * request's read screen by its id. The read screen starts the reply screen for a result, the test
 * sends a comment there and hands the result back to the read screen by hand. It then checks that
 * the report shows as the read screen's last row and goes into the read screen's own result.
 */
package com.dradalia.talsaro.presentation.medication;

import static com.dradalia.talsaro.SignedIn.awaitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.UserDisplayNameActivity;
import com.dradalia.talsaro.ViewIdConstants;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import server.Store;

/** A teacher answers a medication request with a report, from the request as the list opens it. */
@RunWith(RobolectricTestRunner.class)
public class MedicationReplyTest {

    @Test
    public void aTeacherReportsTheMedicationGivenOnASignedRequest() throws Exception {
        // Seeded accounts are used because both a parent and a teacher sign in within this one
        // test.
        SignedIn s = SignedIn.seeded("teacher");
        try {
            signIn("parent", "parent1234");
            MedicationBoardTest.sendSignedRequest(s);
            signIn("user", "pass1234");
            Store.Post syrup = s.store.posts("medication").get(0);
            MedicationReadActivity read = Robolectric.buildActivity(MedicationReadActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), MedicationReadActivity.class).putExtra("wr_id", syrup.id)).setup().get();
            // Waits up to 15000 for the write-report entry, which a request without a report
            // shows.
            View write = awaitText(read.getWindow().getDecorView(), "Injection report write", 15000);
            assertNotNull("a request without a report offers to write one", write);
            write.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ShadowActivity.IntentForResult toReply = shadowOf(read).getNextStartedActivityForResult();
            assertEquals(MedicationReplyActivity.class.getName(), toReply.intent.getComponent().getClassName());
            // The reply screen gets the request's id as wr_id; the default of -1 makes a missing
            // extra fail here.
            assertEquals(syrup.id, toReply.intent.getLongExtra("wr_id", -1));

            MedicationReplyActivity reply = Robolectric.buildActivity(MedicationReplyActivity.class, toReply.intent).setup().get();
            ((EditText) reply.findViewById(ViewIdConstants.edtComment)).setText("Gave 5 ml after lunch.");
            shadowOf(reply).clickMenuItem(ViewIdConstants.menu_send);
            // Up to 300 rounds, each moving the main looper 50 ms on and sleeping 20 ms in real
            // time, so work on other threads can finish before finishing is checked again.
            for (int i = 0; i < 300 && !reply.isFinishing(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
            }
            // 304 is the result code the read screen is given below with the reply's intent.
            assertEquals(304, shadowOf(reply).getResultCode());
            String report = shadowOf(reply).getResultIntent().getStringExtra("reply");
            // The reply extra is a text that holds both the comment and a "created" field; the
            // report itself is the assertion message if the check fails.
            assertTrue(report, report.contains("Gave 5 ml after lunch.") && report.contains("\"created\""));
            // Robolectric does not deliver results between activities built apart, so the reply's
            // result is passed to the read screen directly.
            shadowOf(read).receiveResult(toReply.intent, 304, shadowOf(reply).getResultIntent());
            SignedIn.idle(2000);
            RecyclerView rows = read.findViewById(ViewIdConstants.rv_content);
            // Scrolls to the last row so the recycler binds it, since rows off screen may have no
            // view to find.
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            assertNotNull("the read screen shows the report as its last row", awaitText(read.getWindow().getDecorView(), "Gave 5 ml after lunch.", 5000));
            // The read screen puts the report into its own result too, for whatever screen opened
            // it.
            assertTrue(shadowOf(read).getResultIntent().getStringExtra("reply").contains("Gave 5 ml after lunch."));
        } finally {
            s.server.stop();
        }
    }

    private static void signIn(String id, String password) throws Exception {
        // Signs in with these credentials and gets the screen the app would open next.
        Intent next = SignedIn.login(id, password);
        // A first sign-in can land on the display-name screen, which must be completed before the
        // account is usable.
        if (UserDisplayNameActivity.class.getName().equals(next.getComponent().getClassName())) {
            SignedIn.pickDisplayName(next);
        }
    }
}

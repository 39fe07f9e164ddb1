/*
 * Opens the notice drafts and scheduled box, NoticeArchiveListActivity, under Robolectric on a
 * chosen tab, after seeding the server with a draft or a scheduled comment. The scheduled test
 * follows a full round trip. It clicks a listed row, builds the detail screen from the Intent that
 * the click started, confirms deletion, waits for that screen to finish, and hands its result back
 * so that the list reloads. The helpers build the box's Intent, post a scheduled item through the
 * server's API, and click the row that holds a given view.
 */
package com.dradalia.talsaro.presentation.notice;

import static com.dradalia.talsaro.SignedIn.awaitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.StringRes;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.archive.ScheduledCommentDetailActivity;
import com.dradalia.talsaro.calendar.CalendarJobsTest;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The notice drafts box as the notice list opens it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class NoticeDraftsTest {

    @Test
    public void aTeacherSeesHerSavedDraft() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            // The draft body is a JSON string, and its title field is what the box lists.
            s.store.draft(s.user, s.center, "notice", "{\"title\":\"Hat day\",\"content\":\"Bring a hat.\"}");
            NoticeArchiveListActivity box = open("draft");
            assertNotNull("the saved draft is listed", awaitText(box.getWindow().getDecorView(), "Hat day", 15000));
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void aDeletedScheduledCommentLeavesTheScheduledList() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            long notice = s.store.post("notice", s.user, s.center, s.classRoom, null, "Hat day", "Bring a hat.").id;
            // The scheduled item's content is itself a JSON string that names the notice it
            // comments on by post_id.
            schedule(s, "notice_comment", "{\"content\":\"See you there\",\"post_id\":" + notice + "}");
            NoticeArchiveListActivity box = open("scheduled");
            View row = awaitText(box.getWindow().getDecorView(), "See you there", 15000);
            assertNotNull("the scheduled comment is listed", row);
            clickRow(row);
            // The row click starts the detail screen for a result, and that Intent is reused both
            // to build the screen and to deliver its result back.
            Intent detail = shadowOf(box).getNextStartedActivityForResult().intent;
            ScheduledCommentDetailActivity comment = Robolectric.buildActivity(ScheduledCommentDetailActivity.class, detail).setup().get();
            // The confirm menu item asks for confirmation in a dialog, and lbl_yes accepts it.
            shadowOf(comment).clickMenuItem(ViewIdConstants.menu_confirm);
            ShadowDialog.getLatestDialog().findViewById(R.id.lbl_yes).performClick();
            // Deletion ends on a background request, so each round advances the main looper by 50
            // ms and sleeps 20 ms of real time, for up to 300 rounds, until the detail screen
            // finishes.
            for (int i = 0; i < 300 && !comment.isFinishing(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
            }
            // The box expects result code 308 from the detail screen; the same code is passed on
            // unchanged in the next step.
            assertEquals(308, shadowOf(comment).getResultCode());
            // Delivering the result is what makes the box reload, after which the empty-list text
            // must appear.
            shadowOf(box).receiveResult(detail, 308, null);
            assertNotNull("the scheduled list is empty", awaitText(box.getWindow().getDecorView(), box.getString(StringRes.scheduled_empty), 15000));
        } finally {
            s.server.stop();
        }
    }

    /** Opens the box as the notice list opens it, on the tab of the type. */
    private static NoticeArchiveListActivity open(String archiveType) {
        // The same extras the notice list sends: no items still sending, and the tab named by
        // archiveType.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoticeArchiveListActivity.class);
        intent.putExtra("sendingItemCount", 0);
        intent.putExtra("archiveType", archiveType);
        return Robolectric.buildActivity(NoticeArchiveListActivity.class, intent).setup().get();
    }

    /** The teacher keeps the post or comment back until a later time, through the server's API. */
    private static void schedule(SignedIn s, String type, String content) throws Exception {
        com.google.gson.JsonObject o = new com.google.gson.JsonObject();
        o.addProperty("type", type);
        o.addProperty("content", content);
        // A fixed future time, so that the item stays scheduled rather than being sent.
        o.addProperty("scheduled", "2030-05-05T09:00:00Z");
        // Sent to the /v1_1/scheduled/ endpoint through CalendarJobsTest.post with that account's
        // name and password, the same as the app's own calls.
        CalendarJobsTest.post(s, "user", "pass1234", "/v1_1/scheduled/", o.toString());
    }

    /**
     * Climbs from a view inside a row to the direct child of the RecyclerView, which is the row
     * itself, and clicks that.
     */
    private static void clickRow(View inRow) {
        View v = inRow;
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        v.performClick();
    }
}

/*
 * Reads, comments on, writes, edits, deletes and schedules notices through NoticeReadActivity and
 * NoticeWriteActivity under Robolectric on a 480x800dp window, checking the outcome in the
 * server's store. Read tests open the screen with the Intent the list would send, built by
 * readIntent. Write tests fill in the form with fillWriteScreen, confirm from the menu, and then
 * call runUpload. runUpload finds the started UploadService, runs it, and watches broadcasts for a
 * completed or error status. moreOptions climbs from a body text to the notice body's binding to
 * open its more-options dialog, which gives the edit and delete entries.
 */
package com.dradalia.talsaro.presentation.notice;

import static com.dradalia.talsaro.SignedIn.awaitSeen;
import static com.dradalia.talsaro.SignedIn.awaitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import app.databinding.ItemBoardNoticeBodyBinding;

import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.service.UploadService;
import com.dradalia.talsaro.manager.InfoManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import server.Store;

/** Reading and writing a notice as the notice list opens those screens, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class NoticeReadWriteTest {

    @Test
    public void aParentReadsAClassNotice() throws Exception {
        SignedIn s = SignedIn.as("parent");
        try {
            // The notice is by the head to the parent's class, so the parent reads someone else's
            // notice.
            Store.Post picnic = s.store.post("notice", s.store.account("head"), s.center, s.classRoom, null, "Picnic", "The Stars go to the park.");

            // The Intent is built exactly as the notice list builds it for a parent.
            NoticeReadActivity read = Robolectric.buildActivity(NoticeReadActivity.class, readIntent(s, picnic)).setup().get();
            assertNotNull("the title shows", awaitSeen(read.getWindow().getDecorView(), "Picnic", 15000));
            assertNotNull("the body shows", awaitSeen(read.getWindow().getDecorView(), "The Stars go to the park.", 3000));
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void aParentCommentsOnANotice() throws Exception {
        SignedIn s = SignedIn.as("parent");
        try {
            Store.Post picnic = s.store.post("notice", s.store.account("head"), s.center, s.classRoom, null, "Picnic", "The Stars go to the park.");
            NoticeReadActivity read = Robolectric.buildActivity(NoticeReadActivity.class, readIntent(s, picnic)).setup().get();
            assertNotNull(awaitText(read.getWindow().getDecorView(), "The Stars go to the park.", 15000));
            ((EditText) read.findViewById(ViewIdConstants.et_comment)).setText("We will bring hats.");
            // A height above zero means the send button is laid out on screen after text is
            // entered, which the 480x800dp qualifier makes measurable.
            assertTrue("the send button shows", read.findViewById(ViewIdConstants.iv_comment_write1).getHeight() > 0);
            read.findViewById(ViewIdConstants.iv_comment_write1).performClick();
            // The comment is sent asynchronously: poll up to 200 rounds of 50 ms looper time plus
            // 20 ms sleep until the store's notice has a comment.
            for (int i = 0; i < 200 && picnic.comments.isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
            }
            assertEquals("the comment reached the server", 1, picnic.comments.size());
            assertEquals("We will bring hats.", picnic.comments.get(0).content);
            // The comment must be stored under the signed-in parent's account id.
            assertEquals(s.user.id, picnic.comments.get(0).authorId);
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void aTeacherWritesANoticeToHerClass() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            // fillWriteScreen accepts the class dialog as it opens, so the notice goes to the
            // teacher's own class, checked below through classId.
            NoticeWriteActivity write = fillWriteScreen("Picnic", "The Stars go to the park.");
            shadowOf(write).clickMenuItem(ViewIdConstants.menu_confirm);

            // The notice reaches the store only through UploadService, so the assertions must wait
            // for it.
            runUpload();
            // No notice was seeded, so index 0 is the one just written.
            Store.Post posted = s.store.posts("notice").get(0);
            assertEquals("Picnic", posted.title);
            assertEquals("The Stars go to the park.", posted.content);
            assertEquals(s.classRoom.id, posted.classId);
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void aTeacherEditsTheTitleOfHerNotice() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            Store.Post picnic = s.store.post("notice", s.user, s.center, s.classRoom, null, "Picnic", "The Stars go to the park.");
            NoticeReadActivity read = Robolectric.buildActivity(NoticeReadActivity.class, readIntent(s, picnic)).setup().get();
            // The edit entry starts the write screen with the notice loaded into it.
            moreOptions(read, "The Stars go to the park.").findViewById(ViewIdConstants.tvEditPost).performClick();
            Intent edit = null;
            // Other activities may be started for a result first; keep taking started requests for
            // up to 100 rounds of 50 ms until one targets NoticeWriteActivity.
            for (int i = 0; i < 100 && edit == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                ShadowActivity.IntentForResult started = shadowOf(read).getNextStartedActivityForResult();
                if (started != null && NoticeWriteActivity.class.getName().equals(started.intent.getComponent().getClassName())) {
                    edit = started.intent;
                }
            }
            assertNotNull("the edit entry opens the write screen", edit);

            NoticeWriteActivity write = Robolectric.buildActivity(NoticeWriteActivity.class, edit).setup().get();
            // Lets the write screen load the existing notice before its subject is replaced.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            ((EditText) write.findViewById(ViewIdConstants.edtSubject)).setText("Picnic in the park");
            shadowOf(write).clickMenuItem(ViewIdConstants.menu_confirm);
            runUpload();
            // The seeded Store.Post object is read again here, so the new title shows the store
            // updated the existing post.
            assertEquals("the server keeps the new title", "Picnic in the park", picnic.title);
            // Still one notice: the edit changed the post rather than adding a second one.
            assertEquals(1, s.store.posts("notice").size());
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void aTeacherDeletesHerNotice() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            Store.Post picnic = s.store.post("notice", s.user, s.center, s.classRoom, null, "Picnic", "The Stars go to the park.");
            NoticeReadActivity read = Robolectric.buildActivity(NoticeReadActivity.class, readIntent(s, picnic)).setup().get();
            moreOptions(read, "The Stars go to the park.").findViewById(ViewIdConstants.tvDeletePost).performClick();
            // The delete entry shows a confirmation dialog after the looper runs.
            SignedIn.idle(500);
            ShadowDialog.getLatestDialog().findViewById(ViewIdConstants.lblConfirm).performClick();
            // Deletion is confirmed by the server before the read screen closes; wait up to 100
            // rounds of 50 ms.
            for (int i = 0; i < 100 && !read.isFinishing(); i++) {
                SignedIn.idle(50);
            }
            assertTrue("the read screen closes", read.isFinishing());
            // The server's notice list must be empty afterwards.
            assertEquals("the server removed the notice", 0, s.store.posts("notice").size());
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void aTeacherSchedulesANoticeAndFindsItInTheScheduledBox() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            NoticeWriteActivity write = fillWriteScreen("Hat day", "Bring a hat.");
            // Switching to the scheduled tab shows a sheet of send times.
            write.findViewById(ViewIdConstants.tab_scheduled).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // the time sheet (under the comment option's tip): its first time
            Dialog times = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(ViewIdConstants.layout0) != null).findFirst().get();
            // Choosing the first time entry and confirming sets the notice's send time.
            times.findViewById(ViewIdConstants.layout0).performClick();
            times.findViewById(ViewIdConstants.btn_confirm).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            shadowOf(write).clickMenuItem(ViewIdConstants.menu_confirm);
            SignedIn.idle(2000); // the time is checked against the server's before the upload starts
            runUpload();
            // A scheduled notice must not appear among posted notices.
            assertEquals("nothing is posted before its time", 0, s.store.posts("notice").size());

            // Opens the box on its scheduled tab, with the same extras the notice list uses.
            Intent box = new Intent(RuntimeEnvironment.getApplication(), NoticeArchiveListActivity.class)
                    .putExtra("sendingItemCount", 0)
                    .putExtra("archiveType", "scheduled");
            NoticeArchiveListActivity scheduled = Robolectric.buildActivity(NoticeArchiveListActivity.class, box).setup().get();
            assertNotNull("the scheduled notice is listed", awaitText(scheduled.getWindow().getDecorView(), "Hat day", 15000));
        } finally {
            s.server.stop();
        }
    }

    /** The notice's more-options sheet, opened from the notice body that shows the text. */
    private static Dialog moreOptions(NoticeReadActivity read, String text) throws InterruptedException {
        View body = awaitText(read.getWindow().getDecorView(), text, 15000);
        assertNotNull(body);
        // Climbs until a view whose data binding is the notice body, which holds the more button.
        while (!(DataBindingUtil.getBinding(body) instanceof ItemBoardNoticeBodyBinding)) {
            body = (View) body.getParent();
        }
        ((ItemBoardNoticeBodyBinding) DataBindingUtil.getBinding(body)).ivMore.performClick();
        // The more button shows the options as a dialog, which is the latest one shown.
        return ShadowDialog.getLatestDialog();
    }

    /** The Intent with which the notice list opens a notice (a parent's list: her child's). */
    private static Intent readIntent(SignedIn s, Store.Post notice) {
        return new Intent(RuntimeEnvironment.getApplication(), NoticeReadActivity.class)
                .putExtra("wr_id", notice.id)
                .putExtra("isDirectComment", false)
                .putExtra("contentIdList", new long[]{notice.id})
                .putExtra("next", (String) null)
                .putExtra("child_id", (long) s.child.id)
                .putExtra("class_id", InfoManager.getMyClassNo())
                .putExtra("folder_id", -1L);
    }

    /** Runs the background upload that the write screen started, until it ends. */
    public static void runUpload() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent started;
        // Other services may have been started first; skip them until UploadService, or until none
        // are left, in which case started is null.
        do {
            started = shadowOf(app).getNextStartedService();
        } while (started != null && !UploadService.class.getName().equals(started.getComponent().getClassName()));
        assertNotNull("the upload service started", started);
        // The service is created and given one start command with flags 0 and start id 1, as the
        // system would send it.
        Robolectric.buildService(UploadService.class, started).create().startCommand(0, 1);
        // Up to 200 rounds, each advancing the looper 50 ms and sleeping 20 ms for the upload's
        // background thread.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            // a copy: the upload thread may still add broadcasts while this looks through them
            for (Intent sent : new java.util.ArrayList<>(shadowOf(app).getBroadcastIntents())) {
                // A broadcast without a status reads as 0 and is passed over.
                int status = sent.getIntExtra(UploadService.EXTRA_STATUS, 0);
                if (status == UploadService.STATUS_COMPLETED || status == UploadService.STATUS_ERROR) {
                    // Stops at the first final status; on error the server's response becomes the
                    // failure message.
                    assertEquals(String.valueOf(sent.getExtras().get(UploadService.EXTRA_SERVER_RESPONSE)),
                            UploadService.STATUS_COMPLETED, status);
                    return;
                }
            }
        }
        // About 200 rounds passed with no completed or error broadcast.
        throw new AssertionError("the upload never ended");
    }

    /** Opens the notice writer and fills it in: her class, comments switched, the subject and the text. */
    private static NoticeWriteActivity fillWriteScreen(String subject, String content) {
        NoticeWriteActivity write = Robolectric.buildActivity(NoticeWriteActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NoticeWriteActivity.class)).setup().get();
        // Lets the write screen finish starting up before the class button is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The class dialog is accepted as it opens, with its OK button.
        write.findViewById(ViewIdConstants.btnSelectClasses).performClick();
        ShadowDialog.getLatestDialog().findViewById(ViewIdConstants.btnOk).performClick();
        // Tapping the switch toggles the comment option from its starting state.
        write.findViewById(ViewIdConstants.switchComment).performClick();
        ((EditText) write.findViewById(ViewIdConstants.edtSubject)).setText(subject);
        ((EditText) write.findViewById(ViewIdConstants.edtContent)).setText(content);
        return write;
    }
}

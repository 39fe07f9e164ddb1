/*
 * Drives the poll write screen under Robolectric as a signed-in teacher and checks what s.store
 * received. Each test builds the screen with open(), either types a question and choices or loads
 * them from an earlier notice, then calls send(). send() picks the class, turns the comment
 * switch, confirms through the menu and runs the queued upload, and only then is the store read.
 * Server replies arrive off the main thread, so the tests idle the main looper in short timed
 * steps. Every test stops s.server in finally, so the server does not outlive the test even when
 * an assertion fails.
 */
package com.dradalia.talsaro.poll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.presentation.notice.NoticeReadWriteTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.Store;

/** A teacher writes a notice with a poll, opened as the notice list's poll button opens it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PollWriteTest {

    @Test
    public void aTeacherPostsANoticeWithAPoll() throws Exception {
        // Later steps read the store, the class and the server from this handle.
        SignedIn s = SignedIn.as("teacher");
        try {
            // open() also idles for 500 ms, so the screen's startup work has run before its fields
            // are filled.
            PollWriteActivity write = open();
            View subject = write.findViewById(ViewIdConstants.included_subject_with_content_layout);
            ((EditText) subject.findViewById(ViewIdConstants.edtSubject)).setText("Where shall we go?");
            ((EditText) subject.findViewById(ViewIdConstants.edtContent)).setText("Choose the outing.");
            RecyclerView options = write.findViewById(ViewIdConstants.recyclerView);
            // Rows 0 and 1 are the first two choice rows. choice() lays them out first, so their
            // view holders exist when the text is typed.
            choice(options, 0).setText("Park");
            choice(options, 1).setText("Zoo");
            send(write);

            // This is the only notice the test posts, so it is read back at index 0. The subject
            // field becomes the survey question and the content field becomes the post's content.
            Store.Post posted = s.store.posts("notice").get(0);
            assertEquals("Choose the outing.", posted.content);
            assertEquals(s.classRoom.id, posted.classId);
            assertEquals("Where shall we go?", posted.survey.question);
            // Copying values() into a list makes the comparison ordered, so "Park" must come
            // before "Zoo", in the order typed into rows 0 and 1.
            assertEquals(Arrays.asList("Park", "Zoo"), new ArrayList<>(posted.survey.choices.values()));
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void anEarlierPollPickedFromTheListIsSentAsANewNotice() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            // The earlier notice and its survey are seeded straight into the store, so the
            // recent-poll list has something to return.
            Store.Post outing = s.store.post("notice", s.user, s.center, s.classRoom, null, "Outing", "Where shall we go?");
            s.store.survey(outing, "Outing", "Park", "Zoo");
            PollWriteActivity write = open();
            write.findViewById(ViewIdConstants.lblCallRecentPoll).performClick();
            // The label's click starts the list screen. Its Intent is taken here so that a result
            // can be answered to it.
            Intent list = shadowOf(write).getNextStartedActivity();
            // Returns RESULT_OK carrying the seeded notice's id, as a picked row would, so the
            // write screen loads that notice.
            shadowOf(write).receiveResult(list, Activity.RESULT_OK, new Intent().putExtra("noticeModelId", outing.id));
            EditText title = write.findViewById(ViewIdConstants.edtSubject);
            // The loaded poll arrives asynchronously. The loop allows up to 200 rounds of 50 ms
            // looper time plus a 20 ms sleep, about 10 s of looper time, and stops once the title
            // reads "Outing".
            for (int i = 0; i < 200 && !"Outing".equals(title.getText().toString()); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
            }
            send(write);

            List<Store.Post> notices = s.store.posts("notice");
            // The earlier notice stays in the store, so the resent one is the last entry. The id
            // check proves it was added, not overwritten.
            Store.Post again = notices.get(notices.size() - 1);
            assertNotEquals("a new notice, the earlier one kept", outing.id, again.id);
            assertEquals("Where shall we go?", again.content);
            assertEquals(Arrays.asList("Park", "Zoo"), new ArrayList<>(again.survey.choices.values()));
        } finally {
            s.server.stop();
        }
    }

    /**
     * Builds the screen through create, start and resume with an explicit Intent, as the notice
     * list's poll button would start it.
     */
    private static PollWriteActivity open() {
        PollWriteActivity write = Robolectric.buildActivity(PollWriteActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PollWriteActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return write;
    }

    /** Sends to the teacher's class with the comment option set, confirming the poll check; runs the upload. */
    private static void send(PollWriteActivity write) throws Exception {
        // Opens the class picker dialog. Its OK button is pressed next with whatever class it
        // preselects.
        write.findViewById(ViewIdConstants.included_select_classed_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(ViewIdConstants.btnOk).performClick();
        write.findViewById(ViewIdConstants.switchComment).performClick();
        // Waits up to 100 rounds while a progress indicator shows, so the menu is not pressed
        // during a load.
        for (int i = 0; i < 100 && write.isProgressShowing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        shadowOf(write).clickMenuItem(ViewIdConstants.menu_confirm);
        // Idling lets the poll-check dialog appear before its confirm label is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(ViewIdConstants.lblConfirm).performClick();
        // The upload runs outside the screen, so nothing reaches the store until runUpload drives
        // it.
        NoticeReadWriteTest.runUpload();
    }

    /** The text field of the choice row at the position, laid out first: the placeholder layout leaves the list no room. */
    private static EditText choice(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // The width is exact at 1080 px and the height is UNSPECIFIED, so the list measures as
        // tall as all its rows. It is then laid out at that height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out,
        // which is why measure and layout come first.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(ViewIdConstants.edtContent);
    }
}

/*
 * Five tests seed the store with board posts or a draft, open the board's screens through
 * Robolectric and wait for texts to appear. openFromList is the shared path: it builds the list
 * activity, finds the row by its title, clicks it, and builds the read activity from the intent
 * that the click started. A test that reads a post twice calls it twice and gets fresh activities
 * each time. The tests cover a comment written on the read screen reaching the store's post and
 * showing on re-read, a post read with translation switched on in preferences, a saved draft in
 * the archive, and a tap on a row's thumbnail area. Each test stops the server in finally.
 */
package com.dradalia.talsaro.presentation.openboard;

import static com.dradalia.talsaro.SignedIn.awaitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.data.KidsPreferences;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Store;

/** The open board as the home menu opens it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class OpenBoardJobsTest {

    /** Opens the open board's list, then the post with the title from it. */
    private static OpenBoardReadActivity openFromList(String title) throws Exception {
        OpenBoardListActivity list = Robolectric.buildActivity(OpenBoardListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OpenBoardListActivity.class)).setup().get();
        // The 15000 ms wait covers the list's load from the server.
        View row = awaitText(list.getWindow().getDecorView(), title, 15000);
        assertNotNull("the post is listed", row);
        // Stops at the view that is a direct child of the RecyclerView, the row the adapter binds,
        // so the click reaches the row rather than the title's text view.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        // The started intent is only recorded, not run; the read activity is built from it below.
        Intent read = shadowOf(list).getNextStartedActivity();
        assertEquals(OpenBoardReadActivity.class.getName(), read.getComponent().getClassName());
        return Robolectric.buildActivity(OpenBoardReadActivity.class, read).setup().get();
    }

    @Test
    public void aParentsPostIsListedForTheCentreAndOpens() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            // The author is the parent account while the signed-in user is a teacher, so the list
            // has to show another account's post.
            s.store.post("bbs", s.store.account("parent"), s.center, s.classRoom, s.child, "Lost mitten", "A red mitten is missing.");
            OpenBoardReadActivity post = openFromList("Lost mitten");
            assertNotNull("the post opens", awaitText(post.getWindow().getDecorView(), "A red mitten is missing.", 15000));
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void aTeachersCommentIsKeptAndShownWhenThePostIsReadAgain() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            // The returned Post is the store's own object, so the loop below can watch its
            // comments list fill as the server handles the request.
            Store.Post mitten = s.store.post("bbs", s.store.account("parent"), s.center, s.classRoom, s.child, "Lost mitten", "A red mitten is missing.");
            OpenBoardReadActivity read = openFromList("Lost mitten");
            assertNotNull(awaitText(read.getWindow().getDecorView(), "A red mitten is missing.", 15000));
            ((EditText) read.findViewById(ViewIdConstants.et_comment)).setText("It is in the lost and found box.");
            read.findViewById(ViewIdConstants.iv_comment_write1).performClick();
            // Each round advances the main looper 50 ms to deliver callbacks and sleeps 20 ms of
            // real time for the server's thread; it stops at the first comment or after 200
            // rounds.
            for (int i = 0; i < 200 && mitten.comments.isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
            }
            assertEquals("the comment reached the server", 1, mitten.comments.size());
            // The stored comment must carry the signed-in teacher's id as its author.
            assertEquals(s.user.id, mitten.comments.get(0).authorId);

            // New list and read activities are built, so the comment can only come back from the
            // server, not from the first screen's state.
            OpenBoardReadActivity again = openFromList("Lost mitten");
            assertNotNull("the comment shows on read", awaitText(again.getWindow().getDecorView(), "It is in the lost and found box.", 15000));
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void aParentReadsAPostTranslated() throws Exception {
        SignedIn s = SignedIn.as("parent");
        try {
            // The flag is set before the read screen opens, so that the screen offers the
            // translate text.
            KidsPreferences.getInstance().putBoolean("translateOn", true).commit();
            s.store.post("bbs", s.store.account("head"), s.center, s.classRoom, null, "Hats", "모자를 가져오세요.");
            OpenBoardReadActivity read = openFromList("Hats");
            View translate = awaitText(read.getWindow().getDecorView(), read.getString(R.string.msg_translate), 15000);
            assertNotNull("the post offers a translation", translate);
            translate.performClick();
            // The expected translation is the original text with "[en] " in front.
            assertNotNull("the translation shows", awaitText(read.getWindow().getDecorView(), "[en] 모자를 가져오세요.", 15000));
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void aParentSeesHerSavedDraftInTheArchive() throws Exception {
        SignedIn s = SignedIn.as("parent");
        try {
            // The draft body is a JSON string with title and content keys; the archive row is
            // found by the content's text.
            s.store.draft(s.user, s.center, "bbs", "{\"title\":\"Lost mitten\",\"content\":\"A red mitten is missing.\"}");
            Intent open = new Intent(RuntimeEnvironment.getApplication(), OpenBoardArchiveListActivity.class)
                    .putExtra("sendingItemCount", 0).putExtra("archiveType", "draft");
            OpenBoardArchiveListActivity box = Robolectric.buildActivity(OpenBoardArchiveListActivity.class, open).setup().get();
            assertNotNull("the saved draft is listed", awaitText(box.getWindow().getDecorView(), "A red mitten is missing.", 15000));
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void aTapOnAPostsThumbnailAreaOpensThePost() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            s.store.post("bbs", s.store.account("parent"), s.center, s.classRoom, s.child, "Lost mitten", "A red mitten is missing.");
            OpenBoardListActivity list = Robolectric.buildActivity(OpenBoardListActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), OpenBoardListActivity.class)).setup().get();
            View row = awaitText(list.getWindow().getDecorView(), "Lost mitten", 15000);
            assertNotNull("the post is listed", row);
            while (!(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            // Clicks the thumbnail layout inside the row instead of the row itself, so this area
            // must also start the read screen.
            row.findViewById(ViewIdConstants.layoutThumb).performClick();
            Intent read = shadowOf(list).getNextStartedActivity();
            assertNotNull("the post opens", read);
            assertEquals(OpenBoardReadActivity.class.getName(), read.getComponent().getClassName());
        } finally {
            s.server.stop();
        }
    }
}

/*
 * Drives the notice list screen under Robolectric on a 480x800dp window, with classes, posts and
 * folders put straight into the server's store before the activity is built. Each test signs in
 * through SignedIn, seeds the store, and builds NoticeListActivity with setup() so that it loads
 * from the server. It then polls the view tree with awaitSeen and findText, and stops the server
 * in a finally block whatever the outcome. The tap and top helpers climb to a clickable ancestor
 * and read on-screen positions for the layout checks.
 */
package com.dradalia.talsaro.presentation.notice;

import static com.dradalia.talsaro.SignedIn.awaitSeen;
import static com.dradalia.talsaro.SignedIn.awaitText;
import static com.dradalia.talsaro.SignedIn.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import server.Store;

/** The notice board as the home menu opens it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class NoticeBoardTest {

    @Test
    public void aTeacherSeesHerClassNoticesNotAnotherClassAndOpensOne() throws Exception {
        // The teacher's own class is s.classRoom: one notice goes to it, one goes to the whole
        // centre and one goes to another class, so the list must take two of the three.
        SignedIn s = SignedIn.as("teacher");
        try {
            Store.Account head = s.store.account("head");
            Store.ClassRoom moons = s.store.addClass(s.center, "Moons");
            Store.Post picnic = s.store.post("notice", s.user, s.center, s.classRoom, null, "Picnic", "The Stars go to the park.");
            // A null class makes the notice centre-wide, which the second assertion expects to see
            // listed.
            s.store.post("notice", head, s.center, null, null, "Welcome", "Welcome to the new term.");
            s.store.post("notice", head, s.center, moons, null, "Moons trip", "The Moons visit the farm.");

            NoticeListActivity list = Robolectric.buildActivity(NoticeListActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), NoticeListActivity.class)).setup().get();
            // The first wait is long because the list only loads from the server after setup; once
            // Picnic shows, the page has arrived, so the later waits are shorter.
            View row = awaitSeen(list.getWindow().getDecorView(), "Picnic", 15000);
            assertNotNull("the class notice is listed", row);
            assertNotNull("the centre-wide notice is listed", awaitSeen(list.getWindow().getDecorView(), "Welcome", 5000));
            // findText checks for absence at once without waiting, which is only meaningful
            // because the loaded page is already on screen.
            assertNull("another class's notice is not", findText(list.getWindow().getDecorView(), "Moons trip"));

            // The matched text view is not itself clickable, so climb parents until the row that
            // carries the click handler.
            while (!row.isClickable()) {
                row = (View) row.getParent();
            }
            row.performClick();
            // awaitNextActivity waits up to 3 seconds for the activity the click starts and
            // returns its Intent, or null if none came.
            Intent read = SignedIn.awaitNextActivity(list, 3000);
            assertNotNull("a click opens the notice", read);
            assertEquals(NoticeReadActivity.class.getName(), read.getComponent().getClassName());
            // The read screen gets the post id in the "wr_id" extra; the default of -1 makes a
            // missing extra fail against any real id.
            assertEquals(picnic.id, read.getLongExtra("wr_id", -1));
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void aTeacherPicksAFolderChipAndSeesOnlyItsNoticesThenAllAgain() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            s.store.post("notice", s.user, s.center, s.classRoom, null, "Picnic", "The Stars go to the park.");
            Store.Post forms = s.store.post("notice", s.user, s.center, s.classRoom, null, "Forms due", "Bring the forms back.");
            // Forms due is filed in Paperwork while Trips stays empty, so picking Paperwork must
            // hide Picnic and keep Forms due.
            s.store.addFolder(s.center, s.user, "Paperwork", forms);
            s.store.addFolder(s.center, s.user, "Trips");

            NoticeListActivity list = Robolectric.buildActivity(NoticeListActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), NoticeListActivity.class)).setup().get();
            View board = list.getWindow().getDecorView();
            assertNotNull("the whole list shows first", awaitSeen(board, "Picnic", 15000));
            View chips = list.findViewById(R.id.recyclerViewFolders);
            tap(awaitText(chips, "Paperwork", 5000));
            // The list reloads asynchronously after the chip tap, so poll up to 300 rounds of 50
            // ms (15 seconds) and stop as soon as Picnic is gone.
            for (int i = 0; i < 300 && findText(board, "Picnic") != null; i++) {
                SignedIn.idle(50);
            }
            assertNull("a notice outside the first folder is gone", findText(board, "Picnic"));
            assertNotNull("the folder's notice shows", awaitSeen(board, "Forms due", 5000));

            // The All chip sits in the same chip row and brings the unfiltered list back.
            tap(awaitSeen(chips, "All", 5000));
            assertNotNull("the all chip shows every notice again", awaitSeen(board, "Picnic", 15000));
            assertNotNull("the folder's notice among them", awaitSeen(board, "Forms due", 5000));
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void theFolderChipsAndThePinnedCardStandOnScreenAboveTheList() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            s.store.addFolder(s.center, s.user, "Trips");
            Store.Post pin = s.store.post("notice", s.user, s.center, s.classRoom, null, "Picnic", "The Stars go to the park.");
            // Marks the post pinned through reflection on its declared field before the list is
            // built, so the first load already reports it as pinned.
            Field pinned = Store.Post.class.getDeclaredField("pinned");
            pinned.setAccessible(true);
            pinned.setBoolean(pin, true);
            s.store.post("notice", s.user, s.center, s.classRoom, null, "Welcome", "Welcome to the new term.");

            NoticeListActivity list = Robolectric.buildActivity(NoticeListActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), NoticeListActivity.class)).setup().get();
            View board = list.getWindow().getDecorView();
            View chip = awaitSeen(board, "Trips", 15000);
            assertNotNull("the folder chip shows", chip);
            // The pinned card is searched only inside the latestPinNotice binding, so a Picnic row
            // in the list itself cannot satisfy this check.
            View card = awaitSeen(list.getBinding().latestPinNotice.getRoot(), "Picnic", 5000);
            assertNotNull("the pinned card shows", card);
            // The top of the SwipeRefresh view is taken as where the list begins in the window.
            int listTop = top(list.findViewById(R.id.SwipeRefresh));
            // An item stands above the list when its bottom edge, top plus height, is at or above
            // listTop; for example, a chip at 100 with height 40 ends at 140, which must be at
            // most listTop.
            assertTrue("the chip stands above the list", top(chip) + chip.getHeight() <= listTop);
            assertTrue("so does the pinned card", top(card) + card.getHeight() <= listTop);
            // listTop below the decor view's height means the chips and card have not pushed the
            // list off screen.
            assertTrue("and the list begins on screen", listTop < board.getHeight());
        } finally {
            s.server.stop();
        }
    }

    /**
     * Chips handle the tap on a parent of the text view, so climb until a view with a click
     * listener.
     */
    private static void tap(View chip) {
        while (!chip.hasOnClickListeners()) {
            chip = (View) chip.getParent();
        }
        chip.performClick();
    }

    /**
     * getLocationInWindow fills x into index 0 and y into index 1; only y is returned.
     */
    private static int top(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[1];
    }
}

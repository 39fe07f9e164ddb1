/*
 * Robolectric tests of the list for importing an earlier poll. The first test opens the list with
 * remainContents false. It expects only notices that have a survey, and a click ends the screen
 * with RESULT_OK and the chosen notice id. The second test seeds 21 polled notices and opens both
 * CallingPollListActivity classes with remainContents true. Each list must show "Poll 20" and end
 * with a loading footer. On the last list opened, a click first shows a confirmation, and the id
 * is returned only after its positive button.
 */
package com.dradalia.talsaro.poll;

import static com.dradalia.talsaro.SignedIn.awaitText;
import static com.dradalia.talsaro.SignedIn.find;
import static com.dradalia.talsaro.SignedIn.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.widget.recyclerview.ProgressViewHolder;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.Store;

/** The poll writer's list of earlier polls, opened as the writer opens it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CallingPollListTest {

    @Test
    public void aTeacherPicksAnEarlierPoll() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            Store.Post outing = s.store.post("notice", s.user, s.center, s.classRoom, null, "Outing", "Where shall we go?");
            s.store.survey(outing, "Where to?", "Park", "Zoo");
            s.store.post("notice", s.user, s.center, s.classRoom, null, "Welcome", "Welcome to the new term.");

            Intent intent = new Intent(RuntimeEnvironment.getApplication(), CallingPollListActivity.class).putExtra("remainContents", false);
            CallingPollListActivity list = Robolectric.buildActivity(CallingPollListActivity.class, intent).setup().get();
            // The snackbar text comes from StringResourceIds and is expected soon after opening.
            assertNotNull("the import snackbar is shown", awaitText(list.getWindow().getDecorView(), list.getString(com.dradalia.talsaro.StringResourceIds.import_poll_snack_msg), 2000));
            View row = awaitText(list.getWindow().getDecorView(), "Outing", 10000);
            assertNotNull("the earlier poll is listed", row);
            // The "Welcome" notice has no survey, so the list must leave it out.
            assertNull("a notice without a poll is not", findText(list.getWindow().getDecorView(), "Welcome"));

            // Climbs from the matched text to its first clickable ancestor, which is the row that
            // handles the click.
            while (!row.isClickable()) {
                row = (View) row.getParent();
            }
            row.performClick();
            // With remainContents false, no confirmation is shown; the result is set directly by
            // the click.
            assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
            // The default of -1 makes the check fail when the extra is missing.
            assertEquals(outing.id, shadowOf(list).getResultIntent().getLongExtra("noticeModelId", -1));
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void bothPollListsShowTheirPagingFooterAndTheOlderAsksBeforeReplacingContent() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            Store.Post last = null;
            // i runs from 0 to 20, so 21 notices are made, and "Poll 20", the last one posted, is
            // looked for in each list.
            for (int i = 0; i <= 20; i++) {
                last = s.store.post("notice", s.user, s.center, s.classRoom, null, "Poll " + i, "Which?");
                s.store.survey(last, "Which?", "A", "B");
            }
            // After the loop, list holds the second class opened, the one in the root package, and
            // the rest of the test uses it.
            Activity list = null;
            for (Class<? extends Activity> type : Arrays.asList(CallingPollListActivity.class, com.dradalia.talsaro.CallingPollListActivity.class)) {
                list = Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type).putExtra("remainContents", true)).setup().get();
                assertNotNull(awaitText(list.getWindow().getDecorView(), "Poll 20", 10000));
                RecyclerView rows = find(list.getWindow().getDecorView(), RecyclerView.class);
                // Reads the view type at the last adapter position and builds a holder of that
                // type, to check that it is a ProgressViewHolder.
                int footer = rows.getAdapter().getItemViewType(rows.getAdapter().getItemCount() - 1);
                assertTrue("a further page shows a loading footer", rows.getAdapter().createViewHolder(rows, footer) instanceof ProgressViewHolder);
            }

            View row = findText(list.getWindow().getDecorView(), "Poll 20");
            while (!row.isClickable()) {
                row = (View) row.getParent();
            }
            row.performClick();
            // With remainContents true, the click opens this dialog first instead of returning at
            // once.
            AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
            assertNotNull("the confirmation is titled", findText(confirm.getWindow().getDecorView(), list.getString(com.dradalia.talsaro.R.string.checking_poll)));
            confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // A short idle lets the positive button's handling finish before the result is read.
            SignedIn.idle(100);
            assertEquals(last.id, shadowOf(list).getResultIntent().getLongExtra("noticeModelId", -1));
        } finally {
            s.server.stop();
        }
    }
}

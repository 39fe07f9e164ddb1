/*
 * Votes in a notice's poll from NoticeReadActivity signed in as a parent. A head-written notice
 * with a two-choice survey is seeded, and the read screen is opened with the extras the list would
 * send. The test then finds the poll in the screen's RecyclerView, picks the Zoo choice and
 * confirms it. It polls the store until a vote arrives, then checks that the vote is recorded
 * under the parent's child with Zoo's choice id.
 */
package com.dradalia.talsaro.presentation.notice;

import static com.dradalia.talsaro.SignedIn.awaitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.manager.InfoManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Collections;

import server.Store;

/** A parent votes in a notice's poll from the notice read screen, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class NoticePollTest {

    @Test
    public void aParentVotesInANoticesPoll() throws Exception {
        SignedIn s = SignedIn.as("parent");
        try {
            // The notice is written by the head to the parent's own class, so the parent is
            // allowed to read it.
            Store.Post notice = s.store.post("notice", s.store.account("head"), s.center, s.classRoom, null, "Outing", "Where shall we go?");
            Store.Survey poll = s.store.survey(notice, "Where to?", "Park", "Zoo");
            // These extras match readIntent in NoticeReadWriteTest; child_id and class_id place
            // the reader as the parent of s.child.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoticeReadActivity.class)
                    .putExtra("wr_id", notice.id)
                    .putExtra("isDirectComment", false)
                    .putExtra("contentIdList", new long[]{notice.id})
                    .putExtra("next", (String) null)
                    .putExtra("child_id", (long) s.child.id)
                    .putExtra("class_id", InfoManager.getMyClassNo())
                    .putExtra("folder_id", -1L);
            NoticeReadActivity read = Robolectric.buildActivity(NoticeReadActivity.class, intent).setup().get();

            View body = awaitText(read.getWindow().getDecorView(), "Where shall we go?", 15000);
            assertNotNull("the notice shows", body);
            while (!(body instanceof androidx.recyclerview.widget.RecyclerView)) body = (View) body.getParent();
            ((androidx.recyclerview.widget.RecyclerView) body).scrollToPosition(2);
            View zoo = awaitText(read.getWindow().getDecorView(), "Zoo", 5000);
            assertNotNull("the poll's choices show", zoo);
            // The choice's text sits directly in its row, and the row holds the tappable area.
            View row = (View) zoo.getParent();
            // Tapping nonImageAreaView selects the choice.
            row.findViewById(ViewIdConstants.nonImageAreaView).performClick();
            // The confirm button belongs to the poll view two levels above the row.
            View pollView = (View) row.getParent().getParent();
            pollView.findViewById(ViewIdConstants.btnConfirm).performClick();
            // The vote is sent asynchronously; poll up to 200 rounds of 50 ms looper time plus 20
            // ms sleep until the store records a vote.
            for (int i = 0; i < 200 && poll.votes.isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
            }
            // Takes the second key of poll.choices as Zoo's id; this holds when the map keeps the
            // order in which Park and Zoo were added.
            long zooId = poll.choices.keySet().toArray(new Long[0])[1];
            // Votes are kept per child, as a list of chosen choice ids, and a single vote for Zoo
            // is expected.
            assertEquals("the vote reached the server", Collections.singletonList(zooId), poll.votes.get(s.child.id));
        } finally {
            s.server.stop();
        }
    }
}

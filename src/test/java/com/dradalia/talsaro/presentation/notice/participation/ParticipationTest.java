/*
 * Two tests seed the server's store with a notice that carries a two-choice survey, record one
 * vote for the signed-in account's child, and then launch ParticipationActivity. The intent extras
 * name the notice and the tab to open. The first test also enrols a second child who has not
 * voted, and checks that the not-voted tab lists that child and no one else. The second test opens
 * the voted tab and waits for the chosen option's text. Each test stops the server in a finally
 * block, so a failed assertion does not leave it running.
 */
package com.dradalia.talsaro.presentation.notice.participation;

import static com.dradalia.talsaro.SignedIn.awaitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.presentation.notice.participation.ParticipationViewModel.PagerItem.ViewType;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Store;

/** A poll's participation screen, as the notice list opens it for a teacher, against the stand-in server: its not-voted tab pages to its end. */
@RunWith(RobolectricTestRunner.class)
public class ParticipationTest {

    @Test
    public void theTeacherSeesWhoHasNotVotedYet() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            // This added child, enrolled in the signed-in class, is the only one without a vote,
            // since s.child votes below; the not-voted list should hold exactly this child.
            Store.Child leo = s.store.addChild(s.store.account("parent"), "Leo", "2023-05-01", "male");
            s.store.enroll(leo, s.classRoom);
            Store.Post notice = s.store.post("notice", s.user, s.center, s.classRoom, null, "Outing", "Where shall we go?");
            Store.Survey poll = s.store.survey(notice, "Where to?", "Park", "Zoo");
            // Votes are keyed by child id and hold a list of choice keys. The second test expects
            // this first key to show as "Park".
            poll.votes.put(s.child.id, List.of(poll.choices.keySet().iterator().next()));

            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ParticipationActivity.class)
                    .putExtra("wr_id", notice.id)
                    .putExtra("listType", 0)
                    .putExtra("isExpired", false)
                    .putExtra("tabPosition", ViewType.NON_PARTICIPATION.ordinal());
            ParticipationActivity a = Robolectric.buildActivity(ParticipationActivity.class, intent).setup().get();
            View root = a.getWindow().getDecorView();
            // The null check below treats a null return as the child's name never appearing within
            // 10000 ms.
            View list = awaitText(root, "Leo", 10000);
            assertNotNull("the child who has not voted is listed", list);
            // Climbs from the text view through its parents to the list that holds the row, so
            // that the adapter's item count can be read.
            while (!(list instanceof RecyclerView)) {
                list = (View) list.getParent();
            }
            // Gives any further page request, started once the list reaches its end, time to
            // finish before counting; a count of 1 means paging added no rows.
            SignedIn.idle(1500);
            assertEquals("the list ends with its one child", 1, ((RecyclerView) list).getAdapter().getItemCount());
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void theTeacherSeesTheChoicesByNameOnTheVotedTab() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            Store.Post notice = s.store.post("notice", s.user, s.center, s.classRoom, null, "Outing", "Where shall we go?");
            Store.Survey poll = s.store.survey(notice, "Where to?", "Park", "Zoo");
            poll.votes.put(s.child.id, List.of(poll.choices.keySet().iterator().next()));

            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ParticipationActivity.class)
                    .putExtra("wr_id", notice.id)
                    .putExtra("listType", 0)
                    .putExtra("isExpired", false)
                    .putExtra("tabPosition", ViewType.PARTICIPATION.ordinal());
            ParticipationActivity a = Robolectric.buildActivity(ParticipationActivity.class, intent).setup().get();
            View root = a.getWindow().getDecorView();
            // The only vote names the first choice, so finding "Park" shows that the voted tab
            // renders choices by their text.
            assertNotNull("the voted choice is named", awaitText(root, "Park", 10000));
        } finally {
            s.server.stop();
        }
    }
}

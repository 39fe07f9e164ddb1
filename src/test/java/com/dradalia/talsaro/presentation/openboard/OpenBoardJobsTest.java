package com.dradalia.talsaro.presentation.openboard;

import static com.dradalia.talsaro.SignedIn.awaitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The open board as the home menu opens it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class OpenBoardJobsTest {

    @Test
    public void aParentsPostIsListedForTheCentreAndOpens() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            s.store.post("bbs", s.store.account("parent"), s.center, s.classRoom, s.child, "Lost mitten", "A red mitten is missing.");
            OpenBoardListActivity list = Robolectric.buildActivity(OpenBoardListActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), OpenBoardListActivity.class)).setup().get();
            View title = awaitText(list.getWindow().getDecorView(), "Lost mitten", 15000);
            assertNotNull("the parent's post is listed", title);
            View row = title;
            while (!(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            row.performClick();
            Intent read = shadowOf(list).getNextStartedActivity();
            assertEquals(OpenBoardReadActivity.class.getName(), read.getComponent().getClassName());

            OpenBoardReadActivity post = Robolectric.buildActivity(OpenBoardReadActivity.class, read).setup().get();
            assertNotNull("the post opens", awaitText(post.getWindow().getDecorView(), "A red mitten is missing.", 15000));
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void aParentSeesHerSavedDraftInTheArchive() throws Exception {
        SignedIn s = SignedIn.as("parent");
        try {
            s.store.draft(s.user, s.center, "bbs", "{\"title\":\"Lost mitten\",\"content\":\"A red mitten is missing.\"}");
            Intent open = new Intent(RuntimeEnvironment.getApplication(), OpenBoardArchiveListActivity.class)
                    .putExtra("sendingItemCount", 0).putExtra("archiveType", "draft");
            OpenBoardArchiveListActivity box = Robolectric.buildActivity(OpenBoardArchiveListActivity.class, open).setup().get();
            assertNotNull("the saved draft is listed", awaitText(box.getWindow().getDecorView(), "A red mitten is missing.", 15000));
        } finally {
            s.server.stop();
        }
    }
}

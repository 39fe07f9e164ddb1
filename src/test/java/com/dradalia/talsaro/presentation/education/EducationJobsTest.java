package com.dradalia.talsaro.presentation.education;

import static com.dradalia.talsaro.SignedIn.awaitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Store;

/** The education programs as the home menu opens them, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class EducationJobsTest {

    @Test
    public void aParentSeesTheCentresPrograms() throws Exception {
        SignedIn s = SignedIn.as("parent");
        try {
            s.store.post("activity", s.store.account("head"), s.center, null, null, "Little Swimmers", "");
            EducationListActivity list = Robolectric.buildActivity(EducationListActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), EducationListActivity.class)).setup().get();
            assertNotNull("the centre's program is listed", awaitText(list.getWindow().getDecorView(), "Little Swimmers", 15000));
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void aParentOpensAProgramsTopic() throws Exception {
        SignedIn s = SignedIn.as("parent");
        try {
            Store.Account head = s.store.account("head");
            Store.Post swim = s.store.post("activity", head, s.center, null, null, "Little Swimmers", "");
            s.store.post("activity-report", head, s.center, null, null, "Kicking", "We kicked along the wall.").programId = swim.id;
            EducationListActivity programs = Robolectric.buildActivity(EducationListActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), EducationListActivity.class)).setup().get();
            View row = awaitText(programs.getWindow().getDecorView(), "Little Swimmers", 15000);
            while (!(row.getParent() instanceof AdapterView)) {
                row = (View) row.getParent();
            }
            AdapterView<?> list = (AdapterView<?>) row.getParent();
            int at = list.getPositionForView(row);
            list.performItemClick(row, at, list.getItemIdAtPosition(at));
            Intent toTopics = shadowOf(programs).getNextStartedActivity();
            assertEquals(EducationTopicListActivity.class.getName(), toTopics.getComponent().getClassName());

            EducationTopicListActivity topics = Robolectric.buildActivity(EducationTopicListActivity.class, toTopics).setup().get();
            row = awaitText(topics.getWindow().getDecorView(), "Kicking", 15000);
            assertNotNull("the program's topic is listed", row);
            while (!(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            row.performClick();
            Intent toRead = shadowOf(topics).getNextStartedActivity();
            assertEquals(EducationTopicReadActivity.class.getName(), toRead.getComponent().getClassName());
            EducationTopicReadActivity read = Robolectric.buildActivity(EducationTopicReadActivity.class, toRead).setup().get();
            assertNotNull("the topic opens", awaitText(read.getWindow().getDecorView(), "We kicked along the wall.", 15000));
        } finally {
            s.server.stop();
        }
    }
}

package com.dradalia.talsaro.presentation.education;

import static com.dradalia.talsaro.SignedIn.awaitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.network.model.afterschool.ActivityModel;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.presentation.notice.NoticeReadWriteTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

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

    @Test
    public void aTeacherWritesAProgramsTopic() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            Store.Post swim = s.store.post("activity", s.store.account("head"), s.center, null, null, "Little Swimmers", "");
            ActivityModel program = new ActivityModel();
            program.id = swim.id;
            program.name = swim.title;
            EducationTopicListActivity topics = Robolectric.buildActivity(EducationTopicListActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), EducationTopicListActivity.class)
                            .putExtra("jsonActivityModel", CommonClass.toJson(program))).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            topics.findViewById(ViewIdConstants.fltWrite).performClick();
            ShadowActivity.IntentForResult toWrite = shadowOf(topics).getNextStartedActivityForResult();
            assertEquals(EducationTopicWriteActivity.class.getName(), toWrite.intent.getComponent().getClassName());

            EducationTopicWriteActivity write = Robolectric.buildActivity(EducationTopicWriteActivity.class, toWrite.intent).setup().get();
            ((EditText) write.findViewById(ViewIdConstants.edtSubject)).setText("Floating");
            ((EditText) write.findViewById(ViewIdConstants.edtContent)).setText("We floated on our backs.");
            shadowOf(write).clickMenuItem(ViewIdConstants.menu_send);
            NoticeReadWriteTest.runUpload();
            Store.Post topic = s.store.posts("activity-report").get(0);
            assertEquals("Floating", topic.title);
            assertEquals(swim.id, topic.programId);

            shadowOf(topics).receiveResult(toWrite.intent, shadowOf(write).getResultCode(), shadowOf(write).getResultIntent());
            assertNotNull("the topic list shows the new topic", awaitText(topics.getWindow().getDecorView(), "Floating", 15000));
        } finally {
            s.server.stop();
        }
    }
}

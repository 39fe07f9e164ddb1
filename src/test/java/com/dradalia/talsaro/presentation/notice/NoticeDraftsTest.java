package com.dradalia.talsaro.presentation.notice;

import static com.dradalia.talsaro.SignedIn.awaitText;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.dradalia.talsaro.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The notice drafts box as the notice list opens it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class NoticeDraftsTest {

    @Test
    public void aTeacherSeesHerSavedDraft() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            s.store.draft(s.user, s.center, "notice", "{\"title\":\"Hat day\",\"content\":\"Bring a hat.\"}");

            Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoticeArchiveListActivity.class);
            intent.putExtra("sendingItemCount", 0);
            intent.putExtra("archiveType", "draft");
            NoticeArchiveListActivity box = Robolectric.buildActivity(NoticeArchiveListActivity.class, intent).setup().get();
            assertNotNull("the saved draft is listed", awaitText(box.getWindow().getDecorView(), "Hat day", 15000));
        } finally {
            s.server.stop();
        }
    }
}

/*
 * Signs in as a teacher and posts a notice from the head's account to the session's class. It then
 * opens the main screen and clicks its bell, and waits for a row that shows the notice. The test
 * climbs from the matched text to its first clickable ancestor and clicks it. The intent started
 * must open NoticeReadActivity and carry the post's id as wr_id.
 */
package com.dradalia.talsaro.alarmcenter;

import static com.dradalia.talsaro.SignedIn.awaitNextActivity;
import static com.dradalia.talsaro.SignedIn.awaitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import com.dradalia.talsaro.MainActivity;
import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.presentation.notice.NoticeReadActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Store;

/**
 * The notification center, reached through the main screen's bell (its "notification" tab), against the
 * stand-in server: a row shows its post's title and summary.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmCenterTest {

    @Test
    public void theBellShowsANewNoticeAndATapOpensIt() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            // The post is created before MainActivity is built, so the notification center's first
            // load includes it.
            Store.Post picnic = s.store.post("notice", s.store.account("head"), s.center, s.classRoom, null,
                    "Picnic", "The Stars go to the park.");
            MainActivity main = Robolectric.buildActivity(MainActivity.class, s.main).setup().get();
            View root = main.getWindow().getDecorView();
            main.findViewById(ViewIdConstants.alarm_center_image_view).performClick();
            // The row is searched for as the title and the summary joined by a single space.
            View row = awaitText(root, "Picnic The Stars go to the park.", 15000);
            assertNotNull("the notice shows in the notification center", row);

            // The matched text view need not be clickable itself, so the loop climbs parents until
            // one is.
            while (!row.isClickable()) {
                row = (View) row.getParent();
            }
            row.performClick();
            Intent read = awaitNextActivity(main, 3000);
            assertNotNull("a tap opens the post", read);
            assertEquals(NoticeReadActivity.class.getName(), read.getComponent().getClassName());
            // The default of -1 makes a missing wr_id extra fail the comparison.
            assertEquals(picnic.id, read.getLongExtra("wr_id", -1));
        } finally {
            s.server.stop();
        }
    }
}

/*
 * Opens the urgent notices screen as the admin and drives it through its view model and views. One
 * test creates a single alert on the server, lists it, and then edits it twice from the same read
 * copy. The second edit carries a modified time the first edit has already passed, so after
 * reloading, the title must still be the first edit's. Another test presses the write button and
 * waits for the writer's subject field, and the server is stopped after each test if one was
 * started.
 */
package com.dradalia.talsaro.urgentnotice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.calendar.CalendarJobsTest;
import com.dradalia.talsaro.network.model.urgentnotice.UrgentNotice;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The urgent notices, opened as the main menu opens them, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class UrgentNoticeJobsTest {

    private SignedIn s;

    @After
    public void stop() {
        if (s != null) {
            s.server.stop();
        }
    }

    @Test
    public void theHeadListsTheNoticesAndAnEditOfAStaleCopyIsRefused() throws Exception {
        s = SignedIn.as("admin");
        // Creates one alert through the centre's alerts path before the screen opens, so the list
        // has exactly one notice.
        CalendarJobsTest.post(s, "user", "pass1234", "/v1/centers/" + s.center.id + "/templates/alerts/",
                "{\"title\":\"Closed\",\"content\":\"Snow: we are closed today.\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UrgentNoticeActivity.class);
        UrgentNoticeViewModel vm = Robolectric.buildActivity(UrgentNoticeActivity.class, intent).setup().get().getViewModel();
        await(() -> vm.getNotices().size() == 1);
        UrgentNotice read = vm.getNotices().get(0);
        assertEquals("Closed", read.title);

        // Both edits are built from the copy read above, so both carry the same modified time.
        vm.apiUrgentNoticeModify(read.id, copy(read, "Closed early"));
        // A condition that never holds makes await run all 80 rounds, which gives the edit's reply
        // time to arrive.
        await(() -> false);
        vm.apiUrgentNoticeModify(read.id, copy(read, "Open"));
        await(() -> false);
        // The list is reloaded, and it must show the first edit's title because the second edit
        // was refused.
        vm.apiUrgentNoticeList();
        await(() -> vm.getNotices().size() == 1);
        assertEquals("the second edit carried the read time, which the first edit had passed", "Closed early",
                vm.getNotices().get(0).title);
    }

    @Test
    public void theHeadsWriteButtonOpensTheWriter() throws Exception {
        s = SignedIn.as("admin");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UrgentNoticeActivity.class);
        UrgentNoticeActivity screen = Robolectric.buildActivity(UrgentNoticeActivity.class, intent).setup().visible().get();
        await(() -> false);
        // A nonzero height means the tip's close button was laid out, which needs the screen to be
        // made visible.
        assertTrue("the tip's close shows", screen.findViewById(com.dradalia.talsaro.R.id.imgClose).getHeight() > 0);
        screen.findViewById(com.dradalia.talsaro.R.id.fltWrite).performClick();
        await(() -> screen.findViewById(com.dradalia.talsaro.R.id.edtSubject) != null);
        assertNotNull("the writer shows its subject", screen.findViewById(com.dradalia.talsaro.R.id.edtSubject));
    }

    private static UrgentNotice copy(UrgentNotice n, String title) {
        // The copy keeps the id, the content and the modified time of the read notice, and only
        // the title is new.
        UrgentNotice c = new UrgentNotice();
        c.id = n.id;
        c.title = title;
        c.content = n.content;
        c.modified = n.modified;
        return c;
    }

    /** Runs the main looper until the condition holds, for at most four seconds. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Returns as soon as the condition holds, and returns silently if it never does, so
        // callers make their own assertions afterward.
        for (int i = 0; i < 80 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }
}

/*
 * Robolectric tests of the two screens that list a post's readers. Each test keeps its SignedIn
 * session in s so that stop() can stop the server after the test, even when the test fails. The
 * notice test seeds a notice and a reader on the server. It then opens DeliveredListActivity with
 * stale counts in the Intent and checks that the counts and the unread list come from the server.
 * The album test passes child ids straight in the Intent.
 */
package com.dradalia.talsaro.notice;

import static com.dradalia.talsaro.SignedIn.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.DeliveredAlbumListActivity;
import com.dradalia.talsaro.DeliveredListActivity;
import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.calendar.CalendarJobsTest;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Store;

/** Who has not read a notice, opened as the notice list opens it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class DeliveredJobsTest {

    /**
     * Stays null until a test signs in; stop() checks for that.
     */
    private SignedIn s;

    @After
    public void stop() {
        if (s != null) {
            s.server.stop();
        }
    }

    @Test
    public void theTeacherSeesTheParentsWhoHaveNotReadHerNotice() throws Exception {
        s = SignedIn.as("teacher");
        Store.Post notice = s.store.post("notice", s.user, s.center, s.classRoom, null, "Picnic", "Friday in the park.");
        Store.Account reader = s.store.addAccount("reader", "reader1234", "parent", "Rae Reader");
        s.store.enroll(s.store.addChild(reader, "Leo", "2023-07-02", "male"), s.classRoom);
        // The new parent marks the notice as read through the API before the screen loads.
        CalendarJobsTest.post(s, "reader", "reader1234", "/v1/notices/" + notice.id + "/read/", "{}");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeliveredListActivity.class)
                .putExtra("wr_id", notice.id).putExtra("read_done", 0).putExtra("read_not_yet", 2);
        DeliveredListActivity a = Robolectric.buildActivity(DeliveredListActivity.class, intent).setup().get();
        // Polls up to 100 rounds of 50 ms looper time plus 20 ms of sleep, until the read count
        // reaches 1.
        for (int i = 0; i < 100 && a.getReadDoneCount() != 1; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertEquals("counts from the notice itself", 1, a.getReadDoneCount());
        assertEquals(1, a.getUnreadCount());
        // The unread list is a private field, so it is read by reflection; renaming that field
        // breaks this test.
        Field f = DeliveredListActivity.class.getDeclaredField("noticeParentList");
        f.setAccessible(true);
        List<?> unread = (List<?>) f.get(a);
        assertEquals(1, unread.size());
        // The one parent left unread is the session's own parent, not the reader added above.
        assertEquals("Pia Parent", ((com.dradalia.talsaro.network.model.notice.NoticeParentModel) unread.get(0)).user.name);
    }

    @Test
    public void theAlbumsChildrenAreListedWithTheDischargedLast() throws Exception {
        s = SignedIn.as("teacher");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeliveredAlbumListActivity.class)
                .putExtra("children", new long[] {999_999L, s.child.id});
        DeliveredAlbumListActivity a = Robolectric.buildActivity(DeliveredAlbumListActivity.class, intent).setup().visible().get();
        RecyclerView list = a.getBinding().recyclerView;
        // The RecyclerView is measured and laid out by hand at 480 by 800, so that it creates its
        // rows before they are counted.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals(2, list.getChildCount());
        assertNotNull(findText(list.getChildAt(0), "Mia"));
        assertNotNull(findText(list.getChildAt(1), a.getString(com.dradalia.talsaro.R.string.discharged_child)));
        // The count is taken from the two ids in the Intent, including the unknown one.
        assertEquals("the count shows the children passed in", "2 persons", a.getBinding().lblUnCompletedCount.getText().toString());
    }
}

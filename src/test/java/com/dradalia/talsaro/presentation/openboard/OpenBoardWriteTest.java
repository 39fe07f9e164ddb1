/*
 * One test builds the write screen as a signed-in parent, confirms the class dialog, fills in the
 * subject and content, and confirms from the menu. It then drives the upload through runUpload and
 * checks the store's first board post for its title, class and child.
 */
package com.dradalia.talsaro.presentation.openboard;

import static com.dradalia.talsaro.presentation.notice.NoticeReadWriteTest.runUpload;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.ViewIdConstants;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.Store;

/** A parent writes to the open board's class, as the board's list opens the write screen, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class OpenBoardWriteTest {

    @Test
    public void aParentWritesToHerChildsClass() throws Exception {
        SignedIn s = SignedIn.as("parent");
        try {
            OpenBoardWriteActivity write = Robolectric.buildActivity(OpenBoardWriteActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), OpenBoardWriteActivity.class)).setup().get();
            // Lets the screen's start-up loading finish before the class button is used.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            write.findViewById(ViewIdConstants.btnSelectClasses).performClick();
            // Confirms the dialog without changing its selection; the assertions below expect that
            // selection to be the child's class.
            ShadowDialog.getLatestDialog().findViewById(ViewIdConstants.btnOk).performClick();
            ((EditText) write.findViewById(ViewIdConstants.edtSubject)).setText("Lost mitten");
            ((EditText) write.findViewById(ViewIdConstants.edtContent)).setText("A red mitten is missing.");
            shadowOf(write).clickMenuItem(ViewIdConstants.menu_confirm);
            // The upload must complete here, or the store holds no post for the lines below to
            // read.
            runUpload();

            // No board post is seeded in this test, so the first one is the post just written.
            Store.Post posted = s.store.posts("bbs").get(0);
            assertEquals("Lost mitten", posted.title);
            assertEquals("it goes to her child's class", s.classRoom.id, posted.classId);
            assertEquals(s.child.id, posted.childId);
        } finally {
            s.server.stop();
        }
    }
}

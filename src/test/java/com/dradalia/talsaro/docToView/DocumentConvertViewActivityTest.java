/*
 * Opens DocumentConvertViewActivity through the app's own entry points: either its companion
 * startActivity or a tap on an attachment row in NoticeReadActivity. It then checks the page
 * pager, the conversion-failure guide and the missing-file dialog against files attached in the
 * test store. Each test takes the Intent recorded by the launching activity's shadow and builds
 * the viewer from it. Loading happens asynchronously, so each test waits through await before it
 * asserts. Every test stops the server in finally.
 */
package com.dradalia.talsaro.docToView;

import static com.dradalia.talsaro.SignedIn.awaitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.presentation.notice.NoticeReadActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.Store;

/** An attached document seen as page images, opened as the read screens open it. */
@RunWith(RobolectricTestRunner.class)
public class DocumentConvertViewActivityTest {

    /**
     * Checks done, then advances the main looper 50 ms and sleeps 20 ms of real time so background
     * work can post results, for at most 300 rounds (15000 / 50). A timeout is not reported here;
     * the assertions that follow fail instead.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int t = 0; t < 15000 && !done.getAsBoolean(); t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** The Intent that the read screens' startActivity builds for a notice's file, opened. */
    private static DocumentConvertViewActivity open(long fileId, String name, long noticeId) {
        // A bare Activity serves only as the caller of startActivity; its shadow records the
        // started Intent instead of launching the viewer.
        Activity reader = Robolectric.buildActivity(Activity.class).setup().get();
        // The file JSON is built by concatenation, so a name containing a quote or backslash would
        // break it; status is set to converted for every file opened this way.
        String file = "{\"id\":" + fileId + ",\"original_file_name\":\"" + name + "\",\"status\":\"converted\"}";
        DocumentConvertViewActivity.Companion.startActivity(reader, file, DocumentConvertViewActivity.TYPE_NOTICE, noticeId);
        Intent intent = shadowOf(reader).getNextStartedActivity();
        return Robolectric.buildActivity(DocumentConvertViewActivity.class, intent).setup().get();
    }

    /** A notice's three-page document, opened from its row on the notice, shows as three pages, the first one counted. */
    @Test
    public void aNoticeDocumentShowsItsPages() throws Exception {
        SignedIn s = SignedIn.as("parent");
        try {
            Store.Post notice = s.store.post("notice", s.store.account("head"), s.center, null, null, "Menu", "This month's menu.");
            // The last argument is the page count that the assertions below expect: 3 here, and 0
            // for the broken file.
            s.store.attachFile(notice, "menu.pdf", 3);
            // Extras as the read screen is opened with: contentIdList holds only this notice, next
            // is an explicit null String, and child_id and class_id come from the signed-in
            // parent.
            Intent read = new Intent(RuntimeEnvironment.getApplication(), NoticeReadActivity.class)
                    .putExtra("wr_id", notice.id)
                    .putExtra("isDirectComment", false)
                    .putExtra("contentIdList", new long[]{notice.id})
                    .putExtra("next", (String) null)
                    .putExtra("child_id", (long) s.child.id)
                    .putExtra("class_id", InfoManager.getMyClassNo())
                    .putExtra("folder_id", -1L);
            NoticeReadActivity reader = Robolectric.buildActivity(NoticeReadActivity.class, read).setup().get();
            // Waits up to 15000 ms for a view showing the attachment's file name.
            View row = awaitText(reader.getWindow().getDecorView(), "menu.pdf", 15000);
            assertNotNull("the notice lists its document", row);
            // The matched text view may not be clickable itself, so the loop climbs to the first
            // clickable ancestor, which is the row.
            while (!row.isClickable()) {
                row = (View) row.getParent();
            }
            row.performClick();
            Intent viewer = shadowOf(reader).getNextStartedActivity();
            assertEquals(DocumentConvertViewActivity.class.getName(), viewer.getComponent().getClassName());
            DocumentConvertViewActivity screen = Robolectric.buildActivity(DocumentConvertViewActivity.class, viewer).setup().get();
            // Three pages from the three-page attachment; the count is asserted again below, since
            // await does not fail on timeout.
            await(() -> screen.getBinding().viewPager.getAdapter().getCount() == 3);

            assertEquals(3, screen.getBinding().viewPager.getAdapter().getCount());
            assertEquals(View.VISIBLE, screen.getBinding().layoutImages.getVisibility());
            assertEquals(View.GONE, screen.getBinding().layoutFailConvertGuide.getVisibility());
            // The label reads current page over page count: the first of 3 pages gives "1 / 3".
            assertEquals("1 / 3", screen.getBinding().lblCurrentPage.getText().toString());
            assertTrue("the guide shows over the first pages", SignedIn.seen(screen.getBinding().layoutGuideView));
        } finally {
            s.server.stop();
        }
    }

    /** A document that could not be converted shows the failure guide and no pages. */
    @Test
    public void anUnreadableDocumentShowsTheFailure() throws Exception {
        SignedIn s = SignedIn.as("parent");
        try {
            Store.Post notice = s.store.post("notice", s.store.account("head"), s.center, null, null, "Menu", "This month's menu.");
            // A page count of 0 stands for a conversion that failed; the returned id goes into the
            // file JSON built by open.
            long file = s.store.attachFile(notice, "broken.hwp", 0);
            DocumentConvertViewActivity screen = open(file, "broken.hwp", notice.id);
            await(() -> screen.getBinding().layoutFailConvertGuide.getVisibility() == View.VISIBLE);

            assertEquals(View.VISIBLE, screen.getBinding().layoutFailConvertGuide.getVisibility());
            assertEquals(0, screen.getBinding().viewPager.getAdapter().getCount());
        } finally {
            s.server.stop();
        }
    }

    /** A file that is no longer on the post says so, and its confirm closes the screen with 404. */
    @Test
    public void aFileThatIsGoneClosesTheScreen() throws Exception {
        SignedIn s = SignedIn.as("parent");
        try {
            // No post was added to the store in this test, so neither file 424242 nor notice 1
            // exists on the server.
            DocumentConvertViewActivity screen = open(424242L, "old.pdf", 1L);
            // Waits for a dialog that is showing and has a confirm label, so an earlier dialog
            // without one is passed over.
            await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(ViewIdConstants.lblConfirm) != null);

            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.findViewById(ViewIdConstants.lblConfirm).performClick();
            assertTrue(screen.isFinishing());
            // Confirming the dialog finishes the viewer with result code 404.
            assertEquals(404, shadowOf(screen).getResultCode());
        } finally {
            s.server.stop();
        }
    }
}

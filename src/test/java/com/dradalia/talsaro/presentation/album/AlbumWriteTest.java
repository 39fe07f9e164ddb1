/*
 * Posts albums through AlbumWriteActivity under Robolectric on a 480x800 dp screen, then checks
 * the store and the read screen. Each test points the app's default API at s.server, picks a child
 * in the selector dialog, attaches pictures with pickFromGallery, confirms through the menu and
 * drives the queued upload with runUpload before reading s.store. The first test also opens the
 * album list while the upload is pending and again after it, then opens the posted album. The
 * second test recreates the write screen between choosing the child and sending.
 */
package com.dradalia.talsaro.presentation.album;

import static com.dradalia.talsaro.presentation.notice.NoticeMediaTest.pickFromGallery;
import static com.dradalia.talsaro.presentation.notice.NoticeReadWriteTest.runUpload;
import static com.dradalia.talsaro.SignedIn.awaitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.StringResourceIds;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.data.KidsPreferences;
import com.dradalia.talsaro.manager.InfoManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.Store;

/** A teacher posts an album about a child of her class, as the album list opens the write screen, and reads it back, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class AlbumWriteTest {

    @Test
    public void aTeacherPostsTwoPicturesOfAChildAndReadsThemBack() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            // commit() writes the setting before the screen is built, so the screen's first
            // requests already go to s.server.
            KidsPreferences.getInstance().putString("kage_default_api", s.server.baseUrl()).commit();
            AlbumWriteActivity write = Robolectric.buildActivity(AlbumWriteActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), AlbumWriteActivity.class)).setup().get();
            // Lets the screen's startup requests, such as loading the class's children, finish
            // before the selector is opened.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            write.findViewById(ViewIdConstants.layoutSelectKid).performClick();
            ListView kids = ShadowDialog.getLatestDialog().findViewById(ViewIdConstants.list1);
            // Clicks row 1 with its own view, position and id, as a tap would. The later check
            // that childId equals s.child.id depends on this row.
            kids.performItemClick(kids.getAdapter().getView(1, null, kids), 1, kids.getAdapter().getItemId(1));
            ShadowDialog.getLatestDialog().findViewById(ViewIdConstants.btnOk).performClick();
            assertNotNull("the selector counts the class's children", SignedIn.awaitSeen(write.getWindow().getDecorView(), "Selected all psersons format 1", 3000));
            // Two pictures are attached. The post and the read screen's grid are both expected to
            // hold exactly two.
            pickFromGallery(write, 2);
            ((EditText) write.findViewById(ViewIdConstants.edtContent)).setText("Mia on the slide.");
            // Confirming queues the upload. It has not run yet, so a list built now sees it as
            // running.
            shadowOf(write).clickMenuItem(ViewIdConstants.menu_confirm);
            AlbumListActivity whileSending = Robolectric.buildActivity(AlbumListActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), AlbumListActivity.class)).setup().get();
            assertNotNull("the list shows the running upload on top", awaitText(whileSending.getWindow().getDecorView(),
                    whileSending.getString(StringResourceIds.uploading), 3000));
            // The failure text is formatted with a count of 1. The check proves the pending upload
            // is not shown as one failed upload.
            assertNull("the running upload is not counted as failed", SignedIn.findText(whileSending.getWindow().getDecorView(),
                    whileSending.getString(StringResourceIds.upload_fail_list_n, 1)));
            // Drives the queued upload to completion so the store holds the album.
            runUpload();

            Store.Post posted = s.store.posts("album").get(0);
            assertEquals("Mia on the slide.", posted.content);
            assertEquals("the album is about the chosen child", s.child.id, posted.childId);
            assertEquals("both pictures are attached", 2, posted.imageKeys.size());

            AlbumListActivity list = Robolectric.buildActivity(AlbumListActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), AlbumListActivity.class)).setup().get();
            // Gives the new list up to 3 s to load before checking that the finished upload left
            // no row behind.
            SignedIn.idle(3000);
            assertNull("no upload row is left", SignedIn.findText(list.getWindow().getDecorView(), list.getString(StringResourceIds.uploading)));

            // Opens the read screen with the same extras the album list passes, pointed at the
            // posted album.
            Intent open = new Intent(RuntimeEnvironment.getApplication(), AlbumReadActivity.class)
                    .putExtra("wr_id", posted.id)
                    .putExtra("pastAlbum", false)
                    .putExtra("isDirectComment", false)
                    .putExtra("contentIdList", new long[]{posted.id})
                    .putExtra("next", (String) null)
                    .putExtra("child_id", InfoManager.getSelectedChildNo())
                    .putExtra("class_id", InfoManager.getMyClassNo());
            AlbumReadActivity read = Robolectric.buildActivity(AlbumReadActivity.class, open).setup().get();
            assertNotNull(awaitText(read.getWindow().getDecorView(), "Mia on the slide.", 15000));
            RecyclerView grid = read.getWindow().getDecorView().findViewById(ViewIdConstants.rv_preview_files);
            assertNotNull("the read screen shows the photo grid", grid);
            // The grid's adapter count matches the two attached pictures.
            assertEquals("with both pictures", 2, grid.getAdapter().getItemCount());
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void theChosenChildStaysWhenTheWriteScreenIsRecreated() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            KidsPreferences.getInstance().putString("kage_default_api", s.server.baseUrl()).commit();
            // The controller is kept so that the same screen can be recreated below.
            ActivityController<AlbumWriteActivity> screen = Robolectric.buildActivity(AlbumWriteActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), AlbumWriteActivity.class)).setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            screen.get().findViewById(ViewIdConstants.layoutSelectKid).performClick();
            ListView kids = ShadowDialog.getLatestDialog().findViewById(ViewIdConstants.list1);
            kids.performItemClick(kids.getAdapter().getView(1, null, kids), 1, kids.getAdapter().getItemId(1));
            ShadowDialog.getLatestDialog().findViewById(ViewIdConstants.btnOk).performClick();

            // recreate() destroys and rebuilds the activity. No child is picked again after it, so
            // the childId check below proves the choice survived.
            AlbumWriteActivity write = screen.recreate().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            pickFromGallery(write, 1);
            ((EditText) write.findViewById(ViewIdConstants.edtContent)).setText("Mia on the swing.");
            shadowOf(write).clickMenuItem(ViewIdConstants.menu_confirm);
            runUpload();

            // Exactly one album is expected, so the recreation did not send a second one.
            assertEquals("the album is sent", 1, s.store.posts("album").size());
            assertEquals("about the chosen child", s.child.id, s.store.posts("album").get(0).childId);
        } finally {
            s.server.stop();
        }
    }
}

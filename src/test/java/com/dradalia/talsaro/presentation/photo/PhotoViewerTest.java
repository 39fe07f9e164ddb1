/*
 * One test posts an album picture from AlbumWriteActivity, reads it back on AlbumReadActivity,
 * taps its grid cell to reach PhotoDetailActivity, and expands it into PhotoOriginalActivity. Each
 * screen is built from the intent the previous one started. assertPicture polls each screen's
 * zoomable image view until its drawable has the 40:30 shape of the uploaded picture.
 */
package com.dradalia.talsaro.presentation.photo;

import static com.dradalia.talsaro.presentation.notice.NoticeMediaTest.pick;
import static com.dradalia.talsaro.presentation.notice.NoticeReadWriteTest.runUpload;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.data.KidsPreferences;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.presentation.album.AlbumReadActivity;
import com.dradalia.talsaro.presentation.album.AlbumWriteActivity;

import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.Store;

/** The photo viewer: an album's picture, tapped on the read screen, on its detail page and as the original. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class PhotoViewerTest {

    @Test
    public void aPostedAlbumPictureShowsOnItsDetailPageAndAsTheOriginal() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            // Sets both API keys to the test server's base URL, so that code reading these
            // preferences sends its requests there.
            KidsPreferences.getInstance().putString("kage_default_api", s.server.baseUrl()).putString("kage_api", s.server.baseUrl()).commit();
            AlbumWriteActivity write = Robolectric.buildActivity(AlbumWriteActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), AlbumWriteActivity.class)).setup().get();
            SignedIn.idle(500);
            write.findViewById(ViewIdConstants.layoutSelectKid).performClick();
            ListView kids = ShadowDialog.getLatestDialog().findViewById(ViewIdConstants.list1);
            // performItemClick takes the row's view, position and id; position 1 selects the
            // second row of the child list.
            kids.performItemClick(kids.getAdapter().getView(1, null, kids), 1, kids.getAdapter().getItemId(1));
            ShadowDialog.getLatestDialog().findViewById(ViewIdConstants.btnOk).performClick();
            // NoticeMediaTest.pick delivers the content URI as the result for request code 501, as
            // if a picture had been chosen.
            pick(write, ViewIdConstants.lblPickOnePicture, 501, Uri.parse("content://media/external/images/media/7"));
            ((EditText) write.findViewById(ViewIdConstants.edtContent)).setText("Mia on the slide.");
            shadowOf(write).clickMenuItem(ViewIdConstants.menu_confirm);
            runUpload();
            // No album is seeded before this upload, so the first album post is the one just
            // written.
            Store.Post posted = s.store.posts("album").get(0);

            Intent open = new Intent(RuntimeEnvironment.getApplication(), AlbumReadActivity.class)
                    .putExtra("wr_id", posted.id).putExtra("contentIdList", new long[]{posted.id})
                    .putExtra("child_id", InfoManager.getSelectedChildNo()).putExtra("class_id", InfoManager.getMyClassNo());
            AlbumReadActivity read = Robolectric.buildActivity(AlbumReadActivity.class, open).setup().get();
            assertNotNull(SignedIn.awaitText(read.getWindow().getDecorView(), "Mia on the slide.", 15000));
            RecyclerView grid = read.getWindow().getDecorView().findViewById(ViewIdConstants.rv_preview_files);
            // Zero is an unspecified measure spec in both directions; the layout then fixes the
            // grid to 480x480, so child 0 exists to be clicked.
            grid.measure(0, 0);
            grid.layout(0, 0, 480, 480);
            grid.getChildAt(0).performClick();
            // Waits up to 3000 ms for the cell's click to start the next screen.
            Intent detailIntent = SignedIn.awaitNextActivity(read, 3000);
            assertEquals(PhotoDetailActivity.class.getName(), detailIntent.getComponent().getClassName());

            PhotoDetailActivity detail = Robolectric.buildActivity(PhotoDetailActivity.class, detailIntent).setup().get();
            assertPicture("the detail page draws the picture", detail.getWindow().getDecorView());
            // Index 0 is the only picture in the post.
            detail.getViewModel().onClickBtnExpand(0);
            Intent originalIntent = SignedIn.awaitNextActivity(detail, 3000);
            PhotoOriginalActivity original = Robolectric.buildActivity(PhotoOriginalActivity.class, originalIntent).setup().get();
            assertPicture("the original draws the picture", original.getWindow().getDecorView());
        } finally {
            s.server.stop();
        }
    }

    /** Waits for the screen's image view to hold the posted 40x30 picture, not the square placeholder. */
    private static void assertPicture(String message, View root) throws Exception {
        // Starting at 0 means the loop runs at least once.
        float shape = 0f;
        // Target ratio is 40/30, about 1.333. A square drawable gives 1.0, off by 0.333, so
        // polling continues, up to 150 rounds of 100 ms.
        for (int i = 0; i < 150 && Math.abs(shape - 40f / 30f) > 0.02f; i++) {
            SignedIn.idle(100);
            ImageView image = SignedIn.find(root, ImageViewTouchBase.class);
            Drawable d = image == null ? null : image.getDrawable();
            // A missing image view or drawable counts as shape 0, which keeps the loop waiting.
            shape = d == null ? 0f : (float) d.getIntrinsicWidth() / d.getIntrinsicHeight();
        }
        // After a timeout this reports the last ratio seen against 1.333 with the caller's
        // message.
        assertEquals(message, 40f / 30f, shape, 0.02f);
    }
}

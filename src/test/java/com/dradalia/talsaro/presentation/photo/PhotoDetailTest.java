/*
 * One test seeds an album post with two 40x30 images and opens AlbumReadActivity with the extras
 * that screen reads. photoGrid finds the attached-photo list by a depth-first search on the
 * adapter's class name. The test then lays that list out so the second item has a view, clicks it,
 * and opens PhotoDetailActivity from the started intent, expecting the "2 / 2" counter.
 */
package com.dradalia.talsaro.presentation.photo;

import static com.dradalia.talsaro.SignedIn.awaitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.presentation.album.AlbumReadActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Store;

/** An album's photos shown full screen, as the album's read screen opens them, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PhotoDetailTest {

    @Test
    public void aParentOpensTheSecondPhotoOfAnAlbum() throws Exception {
        SignedIn s = SignedIn.as("parent");
        try {
            Store.Post park = s.store.post("album", s.store.account("head"), s.center, s.classRoom, null, "Park day", "Photos from the park.");
            // The second key added is the photo expected at adapter position 1 and as "2 / 2" in
            // the viewer.
            park.imageKeys.add(s.store.addImage("swing.png", 40, 30));
            park.imageKeys.add(s.store.addImage("slide.png", 40, 30));
            Intent open = new Intent(RuntimeEnvironment.getApplication(), AlbumReadActivity.class)
                    .putExtra("wr_id", park.id)
                    .putExtra("pastAlbum", false)
                    .putExtra("isDirectComment", false)
                    .putExtra("contentIdList", new long[]{park.id})
                    .putExtra("next", (String) null)
                    .putExtra("child_id", (long) s.child.id)
                    .putExtra("class_id", InfoManager.getMyClassNo());
            AlbumReadActivity read = Robolectric.buildActivity(AlbumReadActivity.class, open).setup().get();
            assertNotNull(awaitText(read.getWindow().getDecorView(), "Park day", 15000));

            RecyclerView photos = photoGrid(read.getWindow().getDecorView());
            assertNotNull("the album's photos show", photos);
            assertEquals(2, photos.getAdapter().getItemCount());
            // Scrolling alone creates no item views; the idle plus the explicit 480x800 measure
            // and layout below bind the rows, so position 1 has a child to click.
            photos.scrollToPosition(1);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            photos.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            photos.layout(0, 0, 480, 800);
            // Children are matched by adapter position, not by index, because after a scroll the
            // first child need not be position 0.
            for (int i = 0; i < photos.getChildCount(); i++) {
                if (photos.getChildAdapterPosition(photos.getChildAt(i)) == 1) {
                    photos.getChildAt(i).performClick();
                }
            }

            // A null intent here means the click started nothing, which the next assertion
            // reports.
            Intent detail = shadowOf(read).getNextStartedActivity();
            assertNotNull("a tap on the photo opens the viewer", detail);
            assertEquals(PhotoDetailActivity.class.getName(), detail.getComponent().getClassName());
            PhotoDetailActivity shown = Robolectric.buildActivity(PhotoDetailActivity.class, detail).setup().get();
            // The counter reads as the shown photo's 1-based place over the count: the second of
            // two gives "2 / 2".
            assertNotNull("the second of the two photos shows", awaitText(shown.getWindow().getDecorView(), "2 / 2", 5000));
        } finally {
            s.server.stop();
        }
    }

    /** The read page's grid of attached photos. */
    private static RecyclerView photoGrid(View v) {
        // Matches on the adapter's simple class name, so renaming that adapter class makes the
        // search return null.
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null
                && "AttachedPhotoAdapter".equals(((RecyclerView) v).getAdapter().getClass().getSimpleName())) {
            return (RecyclerView) v;
        }
        // Searches children in order, depth first, and returns the first match; a view that is not
        // a group and does not match gives null.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = photoGrid(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

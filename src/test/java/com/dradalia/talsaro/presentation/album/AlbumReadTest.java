/*
 * Opens AlbumReadActivity directly with the extras the album list passes, then checks what the
 * read page shows and what it leaves registered on the window. Both tests seed one album, build
 * the screen and wait for its title. The second test then detaches the page's view and compares
 * the window's count of global layout listeners before and after, read through reflection.
 */
package com.dradalia.talsaro.presentation.album;

import static com.dradalia.talsaro.SignedIn.awaitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.manager.InfoManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import server.Store;

/** Reading an album as the album list opens it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AlbumReadTest {

    @Test
    public void aTeacherReadsHerClassAlbum() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            Store.Post park = s.store.post("album", s.user, s.center, s.classRoom, null, "Park day", "Photos from the park.");

            // contentIdList holds just this album's id, so the pager has one page. The child and
            // class ids come from InfoManager's state after sign-in.
            Intent open = new Intent(RuntimeEnvironment.getApplication(), AlbumReadActivity.class)
                    .putExtra("wr_id", park.id)
                    .putExtra("pastAlbum", false)
                    .putExtra("isDirectComment", false)
                    .putExtra("contentIdList", new long[]{park.id})
                    .putExtra("next", (String) null)
                    .putExtra("child_id", InfoManager.getSelectedChildNo())
                    .putExtra("class_id", InfoManager.getMyClassNo());
            AlbumReadActivity read = Robolectric.buildActivity(AlbumReadActivity.class, open).setup().get();
            assertNotNull("the album's title shows", awaitText(read.getWindow().getDecorView(), "Park day", 15000));
            // The title has already loaded, so a shorter wait is enough for the text.
            assertNotNull("its text shows", awaitText(read.getWindow().getDecorView(), "Photos from the park.", 3000));
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void aDroppedAlbumPageLeavesNoKeyboardWatcherBehind() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            Store.Post park = s.store.post("album", s.user, s.center, s.classRoom, null, "Park day", "Photos from the park.");
            Intent open = new Intent(RuntimeEnvironment.getApplication(), AlbumReadActivity.class)
                    .putExtra("wr_id", park.id)
                    .putExtra("pastAlbum", false)
                    .putExtra("isDirectComment", false)
                    .putExtra("contentIdList", new long[]{park.id})
                    .putExtra("next", (String) null)
                    .putExtra("child_id", InfoManager.getSelectedChildNo())
                    .putExtra("class_id", InfoManager.getMyClassNo());
            AlbumReadActivity read = Robolectric.buildActivity(AlbumReadActivity.class, open).setup().get();
            assertNotNull(awaitText(read.getWindow().getDecorView(), "Park day", 15000));
            View decor = read.getWindow().getDecorView();
            // The count is taken after the page has loaded, so it includes whatever listener the
            // page registered.
            int before = layoutListeners(decor);
            // The pager lets go of the page's view while the window stays.
            View page = read.getFragment().getView();
            ((ViewGroup) page.getParent()).removeView(page);
            // Exactly one listener must go away: the one belonging to the detached page.
            assertEquals("its comment box stops watching the keyboard", before - 1, layoutListeners(decor));
        } finally {
            s.server.stop();
        }
    }

    /**
     * Reads the private field mOnGlobalLayoutListeners of the decor view's ViewTreeObserver. It
     * then calls size() on whatever object that field holds. getDeclaredMethod looks only at the
     * runtime class itself, and setAccessible allows the call even if size() is not public there.
     */
    private static int layoutListeners(View view) throws Exception {
        Field field = ViewTreeObserver.class.getDeclaredField("mOnGlobalLayoutListeners");
        field.setAccessible(true);
        Object listeners = field.get(view.getViewTreeObserver());
        Method size = listeners.getClass().getDeclaredMethod("size");
        size.setAccessible(true);
        return (Integer) size.invoke(listeners);
    }
}

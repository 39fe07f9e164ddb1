/*
 * Checks two RecyclerView adapters by binding each to a list and laying the list out by hand,
 * since nothing draws views in these tests. One test taps a photo's delete button twice in a row
 * and expects exactly one photo gone. The other gives the thumbnail adapter one picked video and
 * expects one row.
 */
package com.dradalia.talsaro.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.network.model.common.VideoDetailInfo;
import com.dradalia.talsaro.network.model.common.VideoInfo;
import com.dradalia.talsaro.widget.comment.CommentAttachedAdapter;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Rows that show what a comment or an album carries: photos that can be taken off, and thumbnails. */
@RunWith(RobolectricTestRunner.class)
public class AttachmentRowsTest {

    @Test
    public void aQuickSecondTapOnAPhotosDeleteTakesOffOnlyThatPhoto() {
        Application app = RuntimeEnvironment.getApplication();
        CommentAttachedAdapter attached = new CommentAttachedAdapter(app, null, LinearLayout.HORIZONTAL, true, null, null, null, null);
        ArrayList<ImageInfo> photos = new ArrayList<>();
        photos.add(new ImageInfo());
        photos.add(new ImageInfo());
        // Two empty photos give two rows, each with its own delete button.
        attached.updateComments(null, photos, null);
        RecyclerView list = laidOut(attached);
        // No layout call runs between the two taps, so both go to the first delete button
        // findViewById meets. One photo left out of two means the repeated tap removed nothing
        // more.
        list.findViewById(R.id.iv_delete).performClick();
        list.findViewById(R.id.iv_delete).performClick();
        assertEquals(1, attached.getImageInfos().size());
    }

    @Test
    public void anAlbumShowsTheThumbnailOfAVideoPickedFromThePhone() {
        Application app = RuntimeEnvironment.getApplication();
        VideoInfo picked = new VideoInfo();
        // A VideoInfo with an empty detail object is all the adapter is given.
        picked.detailinfo = new VideoDetailInfo();
        RecyclerView list = new RecyclerView(app);
        ThumbnailAdapter thumbnails = new ThumbnailAdapter(app, list);
        thumbnails.init(null, picked, 5);
        // One child after layout means the picked video yields exactly one thumbnail row.
        assertEquals(1, laidOut(list, thumbnails).getChildCount());
    }

    /**
     * Lays the adapter out in a fresh list on the test application.
     */
    private static RecyclerView laidOut(RecyclerView.Adapter<?> adapter) {
        return laidOut(new RecyclerView(RuntimeEnvironment.getApplication()), adapter);
    }

    private static RecyclerView laidOut(RecyclerView list, RecyclerView.Adapter<?> adapter) {
        // Without a layout manager RecyclerView creates no child views, so getChildCount and
        // findViewById would find nothing.
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        // measure(0, 0) passes UNSPECIFIED specs, and the explicit 480 by 1600 layout then gives
        // rows room, so they are created and bound.
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        return list;
    }
}

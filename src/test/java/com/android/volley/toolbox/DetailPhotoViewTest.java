/*
 * Checks that both DetailPhotoView classes, this package's and the customtoolbox one, size their
 * layout params from the given dimensions even when the URL is null. Each view starts with
 * MATCH_PARENT by WRAP_CONTENT params and the double-size flag set before setImageUrl. Both must
 * end at the same width and height.
 */
package com.android.volley.toolbox;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import com.dradalia.talsaro.MyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DetailPhotoViewTest {
    private static ViewGroup.LayoutParams wrapParams() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Test
    public void aDoubleSizedPhotoWithoutUrlKeepsTheSizeReservedForIt() {
        DetailPhotoView view = new DetailPhotoView(RuntimeEnvironment.getApplication());
        view.setLayoutParams(wrapParams());
        view.setDoubleSizeImageView(true);

        // The URL is null, but the sizes 600, 300 and 200 still reach the params.
        view.setImageUrl(null, MyApp.mDIOThumbPhoto, null, 600, 300, 200);

        assertEquals(600, view.getLayoutParams().width);
        // The expected 400 is twice the last size argument of 200.
        assertEquals(400, view.getLayoutParams().height);
    }

    @Test
    public void theOtherDetailPhotoViewKeepsTheReservedSizeWithoutUrlToo() {
        com.android.volley.customtoolbox.DetailPhotoView view =
                new com.android.volley.customtoolbox.DetailPhotoView(RuntimeEnvironment.getApplication());
        view.setLayoutParams(wrapParams());
        view.setDoubleSizeImageView(true);

        view.setImageUrl(null, MyApp.mDIOThumbPhoto, null, 600, 300, 200);

        assertEquals(600, view.getLayoutParams().width);
        assertEquals(400, view.getLayoutParams().height);
    }
}

package com.dradalia.talsaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The video player screen, opened as the boards open it for an attached video. */
@RunWith(RobolectricTestRunner.class)
public class PreviewMovieTest {

    @Test
    public void aVideoWithoutAnAddressSaysItCannotPlayAndCloses() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PreviewMovieActivity.class);
        PreviewMovieActivity movie = Robolectric.buildActivity(PreviewMovieActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the screen closes", movie.isFinishing());
        TextView text = ShadowToast.getLatestToast().getView().findViewById(ViewIdConstants.lblMessage);
        assertEquals(movie.getString(StringResourceIds.cant_play_video), text.getText().toString());
    }
}

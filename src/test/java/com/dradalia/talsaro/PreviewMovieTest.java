/*
 * Builds the video player screen from Intents like the ones the boards send. An Intent with no
 * "uri" extra must show a cannot-play toast and finish. An Intent with a file URI must keep its
 * playback position across recreation.
 */
package com.dradalia.talsaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The video player screen, opened as the boards open it for an attached video. */
@RunWith(RobolectricTestRunner.class)
public class PreviewMovieTest {

    @Test
    public void aVideoWithoutAnAddressSaysItCannotPlayAndCloses() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PreviewMovieActivity.class);
        PreviewMovieActivity movie = Robolectric.buildActivity(PreviewMovieActivity.class, open).setup().get();
        // idle runs the posted work that shows the toast and finishes the screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the screen closes", movie.isFinishing());
        // The toast uses a custom view, so its text is read from that view's lblMessage.
        TextView text = ShadowToast.getLatestToast().getView().findViewById(ViewIdConstants.lblMessage);
        assertEquals(movie.getString(StringResourceIds.cant_play_video), text.getText().toString());
    }

    @Test
    public void aTurnedScreenGoesOnFromWhereTheVideoWas() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PreviewMovieActivity.class).putExtra("uri", "file:///sdcard/park.mp4");
        ActivityController<PreviewMovieActivity> movie = Robolectric.buildActivity(PreviewMovieActivity.class, open).setup();
        ((StyledPlayerView) movie.get().findViewById(ViewIdConstants.player_view)).getPlayer().seekTo(5000);
        movie.recreate();
        // Recreation builds new views, so the player is looked up again on the new instance.
        Player player = ((StyledPlayerView) movie.get().findViewById(ViewIdConstants.player_view)).getPlayer();
        assertEquals(5000, player.getCurrentPosition());
    }
}

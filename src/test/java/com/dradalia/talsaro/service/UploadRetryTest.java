/*
 * Makes a notice upload fail by sending it to a class the teacher is not employed in, then employs
 * her there and retries the upload from the notice board's failed-uploads dialog. The retry must
 * complete, the dialog must leave no observer behind when closed, and the server must hold the
 * post in that class with one image. runService runs the most recently started UploadService and
 * returns the final status it broadcasts; find searches a view tree for its first RecyclerView.
 * The fixed 480×800 dp qualifiers give the screen a known size, matching the bounds the test lays
 * the dialog's list out in.
 */
package com.dradalia.talsaro.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemUploadFailListBinding;

import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.data.KidsPreferences;
import com.dradalia.talsaro.manager.ApiCodes;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.network.model.notice.NoticeModel;
import com.dradalia.talsaro.presentation.notice.NoticeListActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.UUID;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.Store;

/** A failed notice upload is retried from the notice board's failed-uploads list, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class UploadRetryTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aFailedNoticeIsRetriedFromTheBoardAndPosted() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            KidsPreferences.getInstance().putString("kage_default_api", s.server.baseUrl()).commit();
            // A class added to the centre without employing the teacher, so the server refuses the
            // first upload.
            Store.ClassRoom moons = s.store.addClass(s.center, "Moons");
            File png = new File(app.getCacheDir(), "park.png");
            ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
            NoticeModel notice = new NoticeModel();
            notice.title = "Park day";
            notice.content = "Photos from the park.";
            notice.center = s.center.id;
            notice.cls = moons.id;
            ImageInfo photo = new ImageInfo();
            photo.file = png;
            ArrayList<ImageInfo> photos = new ArrayList<>();
            photos.add(photo);
            new ApiUploadTask(app, UUID.randomUUID().toString(), 1400, 0L, ApiCodes.API_NOTICE_WRITE, notice)
                    .setMaxRetries(0).addPhotos(photos, null).startUpload();
            assertEquals("a class that is not hers refuses the notice", UploadService.STATUS_ERROR, runService());

            // Once she is employed in the class, the same stored notice can succeed when it is
            // retried.
            s.store.employ(s.user, moons);
            NoticeListActivity list = Robolectric.buildActivity(NoticeListActivity.class,
                    new Intent(app, NoticeListActivity.class)).setup().get();
            // Waits, up to 300 rounds, while the board still shows its progress.
            for (int i = 0; i < 300 && list.isProgressShowing(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
            }
            View failed = list.findViewById(ViewIdConstants.lblUploadFailedList);
            // The visibility of the failed-uploads bar is that of the label's parent, not of the
            // label.
            assertEquals("the board shows the failed upload", View.VISIBLE, ((View) failed.getParent()).getVisibility());
            assertNotNull("and counts it", SignedIn.awaitSeen(list.getWindow().getDecorView(), "Upload fail list 1", 3000));
            failed.performClick();
            RecyclerView rows = null;
            // The dialog's list is not laid out unless the test does it, so each round finds the
            // latest dialog's RecyclerView and measures and lays it out at 480×800 until it has
            // rows.
            for (int i = 0; i < 100 && (rows == null || rows.getChildCount() == 0); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
                rows = find(ShadowDialog.getLatestDialog().getWindow().getDecorView());
                if (rows != null) {
                    rows.measure(0, 0);
                    rows.layout(0, 0, 480, 800);
                }
            }
            assertEquals("the list holds the failed upload", 1, rows.getChildCount());
            // The view model is fetched for the board activity, and the row read here is the first
            // failed upload in its data.
            UploadFailedListViewModel model = new ViewModelProvider(list).get(UploadFailedListViewModel.class);
            UploadInfo row = model.getData().getValue().get(0);
            // After progress of 4 of 5 with the label "4/5", onProgress must mark the row as an
            // upload that can no longer be stopped.
            row.setProgress(4, 5, "4/5");
            model.onProgress(app, row);
            assertTrue("four of five photos sent can no longer be stopped", row.isNonStopUploading());
            ((ItemUploadFailListBinding) DataBindingUtil.getBinding(rows.getChildAt(0))).imgRetry.performClick();
            assertEquals(UploadService.STATUS_COMPLETED, runService());
            // Closing the dialog with back and idling the looper must remove its observer from the
            // view model's data.
            ShadowDialog.getLatestDialog().onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse("the closed list leaves nothing observing the board's uploads",
                    new ViewModelProvider(list).get(UploadFailedListViewModel.class).getData().hasObservers());

            Store.Post posted = s.store.posts("notice").get(0);
            assertEquals("Park day", posted.title);
            assertEquals(moons.id, posted.classId);
            assertEquals(1, posted.imageKeys.size());
        } finally {
            s.server.stop();
        }
    }

    /** Runs the upload service that was started last; returns the status that its upload ended with. */
    private int runService() throws Exception {
        Intent started;
        do {
            started = shadowOf(app).getNextStartedService();
        } while (started != null && !UploadService.class.getName().equals(started.getComponent().getClassName()));
        assertNotNull("the upload service started", started);
        // Broadcasts are cleared first so that the earlier run's error status is not read as this
        // run's result.
        shadowOf(app).clearBroadcastIntents();
        Robolectric.buildService(UploadService.class, started).create().startCommand(0, 1);
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            for (Intent sent : shadowOf(app).getBroadcastIntents()) {
                int status = sent.getIntExtra(UploadService.EXTRA_STATUS, 0);
                if (status == UploadService.STATUS_COMPLETED || status == UploadService.STATUS_ERROR) {
                    return status;
                }
            }
        }
        throw new AssertionError("the upload never ended");
    }

    private static RecyclerView find(View v) {
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        // Searches depth-first in child order and returns the first RecyclerView, or null if there
        // is none.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = find(((ViewGroup) v).getChildAt(i));
            if (r != null) {
                return r;
            }
        }
        return null;
    }
}

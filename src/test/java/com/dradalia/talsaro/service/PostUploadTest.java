/*
 * Runs ApiUploadTask and UploadService together against a server started for each test. upload()
 * builds a notice for the teacher's class with one attached file and starts the task. It then
 * finds the UploadService intent among the started services, runs that service by hand and polls
 * broadcasts until one reports completion or an error. The tests check that a real PNG gets posted
 * with one image key, that a file which is not a picture ends in an error with no post, and that a
 * request whose post id is null still starts.
 */
package com.dradalia.talsaro.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.data.KidsPreferences;
import com.dradalia.talsaro.manager.ApiCodes;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.network.model.notice.NoticeModel;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.UUID;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.Store;

/** A board's write screen hands its post to the background upload (as SendingTypeWritingController does). */
@RunWith(RobolectricTestRunner.class)
public class PostUploadTest {

    private SignedIn teacher;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signInAsTeacher() throws Exception {
        teacher = SignedIn.as("teacher");
        // Points the API base preference at this test's server before any upload starts.
        KidsPreferences.getInstance().putString("kage_default_api", teacher.server.baseUrl()).commit();
    }

    @After
    public void stop() {
        teacher.server.stop();
    }

    /** Uploads a notice to the teacher's class with one attached file; returns the last broadcast. */
    private Intent upload(String title, File attached) throws Exception {
        NoticeModel notice = new NoticeModel();
        notice.title = title;
        notice.content = "Photos from the park.";
        notice.center = teacher.center.id;
        notice.cls = teacher.classRoom.id;
        ImageInfo photo = new ImageInfo();
        photo.file = attached;
        ArrayList<ImageInfo> photos = new ArrayList<>();
        photos.add(photo);
        // With setMaxRetries(0) a failure ends at once in an error broadcast instead of a retry;
        // 0L sits where the null post id sits in the test below.
        new ApiUploadTask(app, UUID.randomUUID().toString(), 1400, 0L, ApiCodes.API_NOTICE_WRITE, notice)
                .setMaxRetries(0)
                .addPhotos(photos, null)
                .startUpload();

        Intent started;
        // Drains started services in order, skipping any that are not UploadService; null means
        // the service was never started.
        do {
            started = shadowOf(app).getNextStartedService();
        } while (started != null && !UploadService.class.getName().equals(started.getComponent().getClassName()));
        assertNotNull("the upload service started", started);
        // Robolectric does not run started services by itself, so the service is created and given
        // its start command with flags 0 and start id 1.
        Robolectric.buildService(UploadService.class, started).create().startCommand(0, 1);
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            // Each round rescans every broadcast sent so far; a broadcast with any other status,
            // or none (read as 0), is passed over.
            for (Intent sent : shadowOf(app).getBroadcastIntents()) {
                int status = sent.getIntExtra(UploadService.EXTRA_STATUS, 0);
                if (status == UploadService.STATUS_COMPLETED || status == UploadService.STATUS_ERROR) {
                    return sent;
                }
            }
        }
        // Reached after 200 rounds, about 10 s of looper time and 4 s of real sleep, with no
        // completion or error.
        throw new AssertionError("the upload never ended");
    }

    @Test
    public void aNoticeWithAPhotoIsUploadedInTheBackgroundAndPosted() throws Exception {
        File png = new File(app.getCacheDir(), "park.png");
        // A real 40×30 RGB image is written with ImageIO, so the file's content decodes as a
        // picture.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);

        Intent ended = upload("Park day", png);
        // On failure the message shows the server's response that came with the broadcast.
        assertEquals(String.valueOf(ended.getExtras().get(UploadService.EXTRA_SERVER_RESPONSE)),
                UploadService.STATUS_COMPLETED, ended.getIntExtra(UploadService.EXTRA_STATUS, 0));
        Store.Post posted = teacher.store.posts("notice").get(0);
        assertEquals("Park day", posted.title);
        assertEquals(1, posted.imageKeys.size());
    }

    @Test
    public void aRequestWhosePostIdWasNeverSetStillStarts() {
        String uuid = UUID.randomUUID().toString();
        // startUpload returns the uuid it was given, even when the post-id argument is null.
        assertEquals(uuid, new ApiUploadTask(app, uuid, 1400, null, ApiCodes.API_NOTICE_WRITE, new NoticeModel()).startUpload());
    }

    @Test
    public void aFileTheUploadServerRejectsEndsInAnErrorAndNothingIsPosted() throws Exception {
        File text = new File(app.getCacheDir(), "notes.png");
        // Plain text under a .png name, so only the content, not the name, marks it as no picture.
        try (FileOutputStream out = new FileOutputStream(text)) {
            out.write("not a picture".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(UploadService.STATUS_ERROR, upload("Broken", text).getIntExtra(UploadService.EXTRA_STATUS, 0));
        assertTrue(teacher.store.posts("notice").isEmpty());
    }
}

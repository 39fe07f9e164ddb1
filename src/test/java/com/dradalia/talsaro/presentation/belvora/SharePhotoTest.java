/*
 * Shares a picture into the app the way another app's share sheet would, then follows it to the
 * board chooser and the notice write screen. share() registers the bytes under a content Uri and
 * resolves the ACTION_SEND intent to this package's single taker. It then builds EntryActivity
 * with that intent and returns the next Intent the splash starts. The first test follows the
 * notice board to NoticeWriteActivity and compares the file it received to the shared bytes. The
 * second test checks that a device file behind the shared Uri still exists after the boards screen
 * has loaded.
 */
package com.dradalia.talsaro.presentation.belvora;

import static com.dradalia.talsaro.SignedIn.awaitNextActivity;
import static com.dradalia.talsaro.SignedIn.awaitText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.StringResourceIds;
import com.dradalia.talsaro.domain.model.belvora.SharedMedia;
import com.dradalia.talsaro.presentation.belvora.view.BelvoRaActivity;
import com.dradalia.talsaro.presentation.entry.EntryActivity;
import com.dradalia.talsaro.presentation.notice.NoticeMediaTest;
import com.dradalia.talsaro.presentation.notice.NoticeWriteActivity;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A photo shared to the app from another app (the gallery's share sheet) goes to the board that the user picks. */
@RunWith(RobolectricTestRunner.class)
public class SharePhotoTest {

    /** The app's splash, started by the share sheet with one picture, as the signed-in user; returns the Intent it opens. */
    public static Intent share(byte[] picture) throws Exception {
        // Without an explicit Uri, the picture is shared under a fixed MediaStore-style content
        // Uri.
        return share(picture, Uri.parse("content://media/external/images/media/41"));
    }

    static Intent share(byte[] picture, Uri photo) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The content resolver will now return these bytes when the Uri is opened.
        shadowOf(app.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(picture));
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, photo);
        // setPackage limits the query to this app, so the assertion counts only the app's own
        // activities that take an image/jpeg share.
        send.setPackage(app.getPackageName());
        List<ResolveInfo> takers = app.getPackageManager().queryIntentActivities(send, 0);
        assertEquals("the app takes shared pictures", 1, takers.size());
        // Making the intent explicit for that activity gives EntryActivity the same intent the
        // system would deliver.
        send.setClassName(app, takers.get(0).activityInfo.name);
        EntryActivity splash = Robolectric.buildActivity(EntryActivity.class, send).setup().get();
        // Waits up to 15 s for the splash to start its next screen, and returns that screen's
        // Intent.
        return awaitNextActivity(splash, 15000);
    }

    @Test
    public void aSharedPhotoReachesTheNoticeThatTheTeacherWrites() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            // A short fixed byte array. Only its exact bytes matter, because they are compared
            // with the received file at the end.
            byte[] picture = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 7, 7, 7, (byte) 0xFF, (byte) 0xD9};
            Intent next = share(picture);
            assertEquals(BelvoRaActivity.class.getName(), next.getComponent().getClassName());

            BelvoRaActivity boards = Robolectric.buildActivity(BelvoRaActivity.class, next).setup().get();
            View notice = awaitText(boards.getWindow().getDecorView(), boards.getString(StringResourceIds.notice), 15000);
            assertNotNull("the boards the teacher may post to are offered", notice);
            // Climbs from the board's label to its first clickable ancestor, which is the view a
            // tap on that board would reach.
            while (!notice.isClickable()) {
                notice = (View) notice.getParent();
            }
            notice.performClick();
            Intent write = awaitNextActivity(boards, 5000);
            assertEquals(NoticeWriteActivity.class.getName(), write.getComponent().getClassName());
            // The write screen receives the share as a serialized SharedMedia. The one image's
            // original_file_path must name a file holding exactly the shared bytes.
            SharedMedia media = (SharedMedia) write.getSerializableExtra("sharedMedia");
            assertEquals(1, media.sharedImagesInfo.size());
            assertArrayEquals(picture, Files.readAllBytes(new java.io.File(media.sharedImagesInfo.get(0).original_file_path).toPath()));
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void theSharedPhotoIsLeftOnTheDevice() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            byte[] picture = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 7, 7, 7, (byte) 0xFF, (byte) 0xD9};
            // Writes the picture to the app's external pictures directory, where the content
            // provider set up below can reach it.
            File original = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "park.jpg");
            Files.write(original.toPath(), picture);
            ProviderInfo media = new ProviderInfo();
            media.authority = MediaStore.AUTHORITY;
            Robolectric.buildContentProvider(NoticeMediaTest.DevicePictures.class).create(media);

            BelvoRaActivity boards = Robolectric.buildActivity(BelvoRaActivity.class,
                    share(picture, Uri.parse("content://media/external/images/media/1"))).setup().get();
            assertNotNull(awaitText(boards.getWindow().getDecorView(), boards.getString(StringResourceIds.notice), 15000));
            // Idles 3 s so any work after the share has run before the file is checked.
            SignedIn.idle(3000);
            assertTrue("the gallery keeps its photo", original.exists());
        } finally {
            s.server.stop();
        }
    }
}

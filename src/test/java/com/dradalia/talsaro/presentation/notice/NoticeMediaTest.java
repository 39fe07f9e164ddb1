/*
 * Attaches pictures to a notice by driving every screen along the way under Robolectric: the write
 * screen's add cell, its bottom sheet, PhotoChooser, and then either the device picker (a
 * GET_CONTENT Intent answered by hand) or the app's GallerySelectActivity. Each screen started for
 * a result is built from its Intent, and its result is passed back by hand with receiveResult. The
 * gallery path first seeds PNG files and registers DevicePictures as the MediaStore provider, so
 * the gallery reads those files. The pick, choose and pickFromGallery helpers are public for other
 * write screens, and post fills in the remaining fields, confirms, and runs the upload to the
 * server's store.
 */
package com.dradalia.talsaro.presentation.notice;

import static com.dradalia.talsaro.presentation.notice.NoticeReadWriteTest.runUpload;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.EditablePreviewActivity;
import com.dradalia.talsaro.GallerySelectActivity;
import com.dradalia.talsaro.PhotoChooser;
import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.data.KidsPreferences;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import server.Store;

/** Pictures picked for a notice as its write screen's add cell offers them (the device's picker, the app's gallery), and the full preview that it opens, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class NoticeMediaTest {

    @Test
    public void aTeacherAttachesAPictureFromTheDevicePicker() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            // openWriteScreen also points the app at the server's URL before the screen is built.
            NoticeWriteActivity write = openWriteScreen(s);
            // The add cell opens the add sheet; "one picture" opens the chooser, which opens the device's picker.
            pick(write, ViewIdConstants.lblPickOnePicture, 501, Uri.parse("content://media/external/images/media/7"));
            // post sets the title Park day that the next assertions read back from the store.
            post(write);
            // The store starts with no notices in these tests, so the only posted notice is at
            // index 0.
            Store.Post posted = s.store.posts("notice").get(0);
            assertEquals("Park day", posted.title);
            assertEquals("the picked picture is attached", 1, posted.imageKeys.size());
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void aPictureDroppedInTheFullPreviewIsNotPosted() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            NoticeWriteActivity write = openWriteScreen(s);
            // Seeds three pictures and selects the first two of them.
            pickFromGallery(write, 2);
            // lblShowAll opens the editable full preview for a result.
            write.findViewById(ViewIdConstants.lblShowAll).performClick();
            ShadowActivity.IntentForResult toPreview = shadowOf(write).getNextStartedActivityForResult();
            assertEquals(EditablePreviewActivity.class.getName(), toPreview.intent.getComponent().getClassName());
            EditablePreviewActivity preview = Robolectric.buildActivity(EditablePreviewActivity.class, toPreview.intent).setup().get();
            RecyclerView grid = preview.findViewById(ViewIdConstants.recyclerView);
            // measure(0, 0) passes UNSPECIFIED specs, and layout then gives the grid a 480x800
            // frame so its children are bound and countable.
            grid.measure(0, 0);
            grid.layout(0, 0, 480, 800);
            assertEquals("both pictures show", 2, grid.getChildCount());
            // Deletes the first picture in the preview, leaving one of the two.
            grid.getChildAt(0).findViewById(ViewIdConstants.btnDelImage).performClick();
            // Leaving the preview with back sets RESULT_OK, and its result Intent carries the
            // pictures that remain.
            preview.onBackPressed();
            assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());
            shadowOf(write).receiveResult(toPreview.intent, Activity.RESULT_OK, shadowOf(preview).getResultIntent());

            post(write);
            // Two were picked and one was dropped in the preview, so one image key must reach the
            // server.
            assertEquals("only the kept picture is attached", 1, s.store.posts("notice").get(0).imageKeys.size());
        } finally {
            s.server.stop();
        }
    }

    private static NoticeWriteActivity openWriteScreen(SignedIn s) {
        // The server's base URL is stored under this preference key before the write screen is
        // built, so it is already in place when setup runs.
        KidsPreferences.getInstance().putString("kage_default_api", s.server.baseUrl()).commit();
        NoticeWriteActivity write = Robolectric.buildActivity(NoticeWriteActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NoticeWriteActivity.class)).setup().get();
        // Lets the screen finish its start-up work on the main looper before any view is touched.
        idle(500);
        return write;
    }

    /** Picks a picture (a PNG at the given content Uri) through a write screen's add cell, the sheet's option, the chooser and the device's picker. */
    public static void pick(AppCompatActivity write, int sheetOption, int chooserResult, Uri... picked) throws Exception {
        // The add cell must be tapped first, because choose expects the add sheet to be showing
        // already.
        openAddSheet(write);
        choose(write, sheetOption, chooserResult, picked);
    }

    /** Picks a picture through the add sheet that the screen showed: the sheet's option, the chooser and the device's picker. */
    public static void choose(AppCompatActivity write, int sheetOption, int chooserResult, Uri... picked) throws Exception {
        ShadowActivity.IntentForResult toChooser = startChooser(write, sheetOption);
        PhotoChooser chooser = Robolectric.buildActivity(PhotoChooser.class, toChooser.intent).setup().get();
        ShadowActivity.IntentForResult toPicker = shadowOf(chooser).getNextStartedActivityForResult();
        // The chooser must have gone to the device's picker (ACTION_GET_CONTENT), not to the
        // gallery.
        assertEquals(Intent.ACTION_GET_CONTENT, toPicker.intent.getAction());
        Intent result = new Intent();
        for (Uri uri : picked) {
            // Each Uri is backed by a 40x30 PNG registered with the chooser's content resolver, so
            // the chooser can read the bytes behind the Uri it receives.
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
            shadowOf(chooser.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
            // setData keeps only the last Uri, so with several Uris only the last one becomes the
            // picker's result data.
            result.setData(uri);
        }
        shadowOf(chooser).receiveResult(toPicker.intent, Activity.RESULT_OK, result);
        // The expected chooserResult differs by route: 501 in the device-picker test and 502 in
        // the gallery route.
        handBack(write, toChooser, chooser, chooserResult);
    }

    /**
     * Picks the first count of the pictures in the device's MediaStore (seeded with PNGs) through a write screen's
     * add cell, the sheet's "several pictures", the chooser and the app's own gallery.
     */
    public static void pickFromGallery(AppCompatActivity write, int count) throws Exception {
        // Writes count + 1 PNGs named park1.png upward into the app's pictures folder, which
        // DevicePictures lists as the device's pictures; two requested means three files.
        File dir = write.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        for (int i = 1; i <= count + 1; i++) {
            ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", new File(dir, "park" + i + ".png"));
        }
        ProviderInfo media = new ProviderInfo();
        media.authority = MediaStore.AUTHORITY;
        // Creating the provider under MediaStore.AUTHORITY routes the gallery's MediaStore queries
        // to DevicePictures.
        Robolectric.buildContentProvider(DevicePictures.class).create(media);

        openAddSheet(write);
        ShadowActivity.IntentForResult toChooser = startChooser(write, ViewIdConstants.lblPickPicture);
        PhotoChooser chooser = Robolectric.buildActivity(PhotoChooser.class, toChooser.intent).setup().get();
        ShadowActivity.IntentForResult toGallery = shadowOf(chooser).getNextStartedActivityForResult();
        assertEquals(GallerySelectActivity.class.getName(), toGallery.intent.getComponent().getClassName());
        GallerySelectActivity gallery = Robolectric.buildActivity(GallerySelectActivity.class, toGallery.intent).setup().get();
        RecyclerView grid = gallery.findViewById(com.dradalia.talsaro.R.id.rv_gallery);
        // The gallery loads asynchronously; wait up to 100 rounds until its adapter holds more
        // than count items, matching the count + 1 files written.
        for (int i = 0; i < 100 && grid.getAdapter().getItemCount() <= count; i++) {
            idle(50);
            Thread.sleep(20);
        }
        // Exact 480x800 specs give the grid a real size, so layout creates the child views clicked
        // below.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 800);
        idle(300);
        for (int i = 0; i < count; i++) {
            // Selects the first count cells by tapping each one's imgThumb1 view.
            grid.getChildAt(i).findViewById(ViewIdConstants.imgThumb1).performClick();
        }
        gallery.findViewById(ViewIdConstants.btnOk).performClick();
        // OK finishes the gallery after its own work; wait up to 200 rounds of 50 ms looper time
        // plus 20 ms sleep.
        for (int i = 0; i < 200 && !gallery.isFinishing(); i++) {
            idle(50);
            Thread.sleep(20);
        }
        // The gallery is expected to finish with 502, which is then passed unchanged to the
        // chooser and by the chooser to the write screen.
        assertEquals(502, shadowOf(gallery).getResultCode());
        shadowOf(chooser).receiveResult(toGallery.intent, shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
        handBack(write, toChooser, chooser, 502);
    }

    /** Taps the write screen's add cell, which shows the add sheet. */
    private static void openAddSheet(AppCompatActivity write) {
        RecyclerView previews = write.findViewById(ViewIdConstants.previewList);
        // The preview list needs a measured frame, here 480x200, before it has children to search.
        previews.measure(0, 0);
        previews.layout(0, 0, 480, 200);
        for (int i = 0; i < previews.getChildCount(); i++) {
            RecyclerView.ViewHolder h = previews.getChildViewHolder(previews.getChildAt(i));
            // The add cell is found by its view holder's simple class name, and every holder that
            // matches is clicked.
            if ("AddViewHolder".equals(h.getClass().getSimpleName())) {
                h.itemView.performClick();
            }
        }
    }

    /** The add sheet's option starts the chooser for request 500. */
    private static ShadowActivity.IntentForResult startChooser(AppCompatActivity write, int sheetOption) {
        // The add sheet is a DialogFragment that appears only after the looper runs, so idle
        // before looking it up by its tag.
        idle(300);
        DialogFragment sheet = (DialogFragment) write.getSupportFragmentManager().findFragmentByTag("bottomSheet");
        assertNotNull("the add sheet shows", sheet);
        sheet.requireView().findViewById(sheetOption).performClick();
        // The sheet option starts PhotoChooser for a result, and that request is returned so its
        // result can be sent back later.
        ShadowActivity.IntentForResult toChooser = shadowOf(write).getNextStartedActivityForResult();
        assertEquals(PhotoChooser.class.getName(), toChooser.intent.getComponent().getClassName());
        return toChooser;
    }

    /** Waits for the chooser to finish with the given result and hands that to the write screen. */
    private static void handBack(AppCompatActivity write, ShadowActivity.IntentForResult toChooser, PhotoChooser chooser, int chooserResult)
            throws Exception {
        // Polls up to 200 rounds of 50 ms looper time plus 20 ms sleep until the chooser finishes.
        for (int i = 0; i < 200 && !chooser.isFinishing(); i++) {
            idle(50);
            Thread.sleep(20);
        }
        assertEquals(chooserResult, shadowOf(chooser).getResultCode());
        // The write screen gets the chooser's own result Intent under the original request, as the
        // system would deliver it.
        shadowOf(write).receiveResult(toChooser.intent, chooserResult, shadowOf(chooser).getResultIntent());
        // Gives the write screen time to add the returned pictures to its preview list.
        idle(300);
    }

    /** The device's MediaStore, as the host would hold it: the PNGs in the app's pictures folder, newest first. */
    public static class DevicePictures extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // With no projection asked for, the cursor still offers id, file path and modified
            // time.
            String[] columns = projection != null ? projection
                    : new String[] {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_MODIFIED};
            MatrixCursor rows = new MatrixCursor(columns);
            File[] files = getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
            // Sorting by file path ties each id to one file: with park1 to park3, ids 1 to 3 match
            // them in that order.
            Arrays.sort(files);
            // Ids run from the highest down, so with three files the rows come out as 3, 2, 1.
            for (int id = files.length; id >= 1; id--) {
                // The collection Uri returns every row; an item Uri such as .../media/2 returns
                // only the row whose id matches.
                if (!uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI) && ContentUris.parseId(uri) != id) {
                    continue;
                }
                MatrixCursor.RowBuilder row = rows.newRow();
                row.add(MediaStore.Images.Media._ID, id);
                row.add(MediaStore.Images.Media.DATA, files[id - 1].getAbsolutePath());
                // MediaStore keeps DATE_MODIFIED in seconds, so the file's milliseconds are
                // divided by 1000.
                row.add(MediaStore.Images.Media.DATE_MODIFIED, files[id - 1].lastModified() / 1000);
            }
            return rows;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as ready.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            // Every Uri is reported as a PNG, which matches the files that were seeded.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Inserts store nothing and return null, as no step here writes to the media store.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            // Deletes remove nothing and report zero rows.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            // Updates change nothing and report zero rows.
            return 0;
        }
    }

    private static void post(NoticeWriteActivity write) throws Exception {
        // The class dialog is accepted as it opens, with its OK button.
        write.findViewById(ViewIdConstants.btnSelectClasses).performClick();
        ShadowDialog.getLatestDialog().findViewById(ViewIdConstants.btnOk).performClick();
        write.findViewById(ViewIdConstants.switchComment).performClick();
        ((EditText) write.findViewById(ViewIdConstants.edtSubject)).setText("Park day");
        ((EditText) write.findViewById(ViewIdConstants.edtContent)).setText("Pictures from the park.");
        // Confirming starts UploadService, which runUpload then drives until it ends.
        shadowOf(write).clickMenuItem(ViewIdConstants.menu_confirm);
        runUpload();
    }

    static void idle(long millis) {
        // Advances the main looper's clock by the given time, running any tasks that fall due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}

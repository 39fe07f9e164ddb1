package com.dradalia.talsaro.presentation.notice;

import static com.dradalia.talsaro.presentation.notice.NoticeReadWriteTest.runUpload;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.EditablePreviewActivity;
import com.dradalia.talsaro.PhotoChooser;
import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.data.KidsPreferences;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import server.Store;

/** Pictures picked for a notice as its write screen's add cell offers them, and the full preview that it opens, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class NoticeMediaTest {

    @Test
    public void aTeacherAttachesAPictureFromTheDevicePicker() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            NoticeWriteActivity write = openWriteScreen(s);
            // The add cell opens the add sheet; "one picture" opens the chooser, which opens the device's picker.
            pick(write, ViewIdConstants.lblPickOnePicture, 501, Uri.parse("content://media/external/images/media/7"));
            post(write);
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
            pick(write, ViewIdConstants.lblPickPicture, 502,
                    Uri.parse("content://media/external/images/media/7"), Uri.parse("content://media/external/images/media/8"));
            write.findViewById(ViewIdConstants.lblShowAll).performClick();
            ShadowActivity.IntentForResult toPreview = shadowOf(write).getNextStartedActivityForResult();
            assertEquals(EditablePreviewActivity.class.getName(), toPreview.intent.getComponent().getClassName());
            EditablePreviewActivity preview = Robolectric.buildActivity(EditablePreviewActivity.class, toPreview.intent).setup().get();
            RecyclerView grid = preview.findViewById(ViewIdConstants.recyclerView);
            grid.measure(0, 0);
            grid.layout(0, 0, 480, 800);
            assertEquals("both pictures show", 2, grid.getChildCount());
            grid.getChildAt(0).findViewById(ViewIdConstants.btnDelImage).performClick();
            preview.onBackPressed();
            assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());
            shadowOf(write).receiveResult(toPreview.intent, Activity.RESULT_OK, shadowOf(preview).getResultIntent());

            post(write);
            assertEquals("only the kept picture is attached", 1, s.store.posts("notice").get(0).imageKeys.size());
        } finally {
            s.server.stop();
        }
    }

    private static NoticeWriteActivity openWriteScreen(SignedIn s) {
        KidsPreferences.getInstance().putString("kage_default_api", s.server.baseUrl()).commit();
        NoticeWriteActivity write = Robolectric.buildActivity(NoticeWriteActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NoticeWriteActivity.class)).setup().get();
        idle(500);
        return write;
    }

    /** Picks pictures (PNGs at the given content Uris) through a write screen's add cell, the sheet's option and the chooser. */
    public static void pick(AppCompatActivity write, int sheetOption, int chooserResult, Uri... picked) throws Exception {
        RecyclerView previews = write.findViewById(ViewIdConstants.previewList);
        previews.measure(0, 0);
        previews.layout(0, 0, 480, 200);
        for (int i = 0; i < previews.getChildCount(); i++) {
            RecyclerView.ViewHolder h = previews.getChildViewHolder(previews.getChildAt(i));
            if ("AddViewHolder".equals(h.getClass().getSimpleName())) {
                h.itemView.performClick();
            }
        }
        choose(write, sheetOption, chooserResult, picked);
    }

    /** Picks pictures through the add sheet that the screen showed: the sheet's option, the chooser and the device's picker. */
    public static void choose(AppCompatActivity write, int sheetOption, int chooserResult, Uri... picked) throws Exception {
        idle(300);
        DialogFragment sheet = (DialogFragment) write.getSupportFragmentManager().findFragmentByTag("bottomSheet");
        assertNotNull("the add sheet shows", sheet);
        sheet.requireView().findViewById(sheetOption).performClick();
        ShadowActivity.IntentForResult toChooser = shadowOf(write).getNextStartedActivityForResult();
        assertEquals(PhotoChooser.class.getName(), toChooser.intent.getComponent().getClassName());

        PhotoChooser chooser = Robolectric.buildActivity(PhotoChooser.class, toChooser.intent).setup().get();
        ShadowActivity.IntentForResult toPicker = shadowOf(chooser).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, toPicker.intent.getAction());
        Intent result = new Intent();
        for (Uri uri : picked) {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
            shadowOf(chooser.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
            if (picked.length == 1) {
                result.setData(uri);
            } else if (result.getClipData() == null) {
                result.setClipData(ClipData.newRawUri("", uri));
            } else {
                result.getClipData().addItem(new ClipData.Item(uri));
            }
        }
        shadowOf(chooser).receiveResult(toPicker.intent, Activity.RESULT_OK, result);
        for (int i = 0; i < 200 && !chooser.isFinishing(); i++) {
            idle(50);
            Thread.sleep(20);
        }
        assertEquals(chooserResult, shadowOf(chooser).getResultCode());
        shadowOf(write).receiveResult(toChooser.intent, chooserResult, shadowOf(chooser).getResultIntent());
        idle(300);
    }

    private static void post(NoticeWriteActivity write) throws Exception {
        write.findViewById(ViewIdConstants.btnSelectClasses).performClick();
        ShadowDialog.getLatestDialog().findViewById(ViewIdConstants.btnOk).performClick();
        write.findViewById(ViewIdConstants.switchComment).performClick();
        ((EditText) write.findViewById(ViewIdConstants.edtSubject)).setText("Park day");
        ((EditText) write.findViewById(ViewIdConstants.edtContent)).setText("Pictures from the park.");
        shadowOf(write).clickMenuItem(ViewIdConstants.menu_confirm);
        runUpload();
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}

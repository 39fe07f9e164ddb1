package com.dradalia.talsaro.presentation.notice;

import static com.dradalia.talsaro.presentation.notice.NoticeReadWriteTest.runUpload;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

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

/** Pictures picked for a notice, as its write screen's add cell offers them, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class NoticeMediaTest {

    @Test
    public void aTeacherAttachesAPictureFromTheDevicePicker() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            KidsPreferences.getInstance().putString("kage_default_api", s.server.baseUrl()).commit();
            NoticeWriteActivity write = Robolectric.buildActivity(NoticeWriteActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), NoticeWriteActivity.class)).setup().get();
            idle(500);

            // The add cell opens the add sheet; "one picture" opens the chooser, which opens the device's picker.
            RecyclerView previews = write.findViewById(ViewIdConstants.previewList);
            previews.measure(0, 0);
            previews.layout(0, 0, 480, 200);
            for (int i = 0; i < previews.getChildCount(); i++) {
                RecyclerView.ViewHolder h = previews.getChildViewHolder(previews.getChildAt(i));
                if ("AddViewHolder".equals(h.getClass().getSimpleName())) {
                    h.itemView.performClick();
                }
            }
            idle(300);
            DialogFragment sheet = (DialogFragment) write.getSupportFragmentManager().findFragmentByTag("bottomSheet");
            assertNotNull("the add sheet shows", sheet);
            sheet.requireView().findViewById(ViewIdConstants.lblPickOnePicture).performClick();
            ShadowActivity.IntentForResult toChooser = shadowOf(write).getNextStartedActivityForResult();
            assertEquals(PhotoChooser.class.getName(), toChooser.intent.getComponent().getClassName());

            PhotoChooser chooser = Robolectric.buildActivity(PhotoChooser.class, toChooser.intent).setup().get();
            ShadowActivity.IntentForResult toPicker = shadowOf(chooser).getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_GET_CONTENT, toPicker.intent.getAction());
            Uri picked = Uri.parse("content://media/external/images/media/7");
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
            shadowOf(chooser.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
            shadowOf(chooser).receiveResult(toPicker.intent, Activity.RESULT_OK, new Intent().setData(picked));
            for (int i = 0; i < 200 && !chooser.isFinishing(); i++) {
                idle(50);
                Thread.sleep(20);
            }
            assertEquals("the chooser hands back one picture", 501, shadowOf(chooser).getResultCode());
            shadowOf(write).receiveResult(toChooser.intent, 501, shadowOf(chooser).getResultIntent());
            idle(300);
            if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(ViewIdConstants.btnOk) != null) {
                ShadowDialog.getLatestDialog().findViewById(ViewIdConstants.btnOk).performClick();
            }

            write.findViewById(ViewIdConstants.btnSelectClasses).performClick();
            ShadowDialog.getLatestDialog().findViewById(ViewIdConstants.btnOk).performClick();
            write.findViewById(ViewIdConstants.switchComment).performClick();
            ((EditText) write.findViewById(ViewIdConstants.edtSubject)).setText("Park day");
            ((EditText) write.findViewById(ViewIdConstants.edtContent)).setText("A picture from the park.");
            shadowOf(write).clickMenuItem(ViewIdConstants.menu_confirm);

            runUpload();
            Store.Post posted = s.store.posts("notice").get(0);
            assertEquals("Park day", posted.title);
            assertEquals("the picked picture is attached", 1, posted.imageKeys.size());
        } finally {
            s.server.stop();
        }
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}

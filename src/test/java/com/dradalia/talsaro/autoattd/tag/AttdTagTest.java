/*
 * Sets up the attendance settings screen with newIntent(..., true), then builds the tag management
 * screen on its own with a plain intent instead of through a click. The test waits up to 15 s for
 * the child "Mia", clicks her row and checks that a QR tag scanner was started. It then types
 * "A1B2C3" into the scanner's field and confirms. It polls until the child's tag list on the
 * server is no longer empty, then checks that it holds one tag with that code.
 */
package com.dradalia.talsaro.autoattd.tag;

import static com.dradalia.talsaro.SignedIn.awaitNextActivity;
import static com.dradalia.talsaro.SignedIn.awaitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.autoattd.AttdSettingActivity;
import com.dradalia.talsaro.autoattd.tag.qrcode.QRScanTagActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The automatic attendance tags, opened from the head's attendance device settings, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AttdTagTest {

    @Test
    public void theHeadRegistersATagForAChildWithoutOne() throws Exception {
        SignedIn s = SignedIn.as("admin");
        try {
            // The controller is discarded; only the setup of the settings screen with the flag set
            // to true happens before the tag screen is built.
            Robolectric.buildActivity(AttdSettingActivity.class, AttdSettingActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), true)).setup();
            AttdManTagActivity tags = Robolectric.buildActivity(AttdManTagActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), AttdManTagActivity.class)).setup().get();
            // 15 s gives the tag screen's list of children time to load before "Mia" is looked
            // for.
            View row = awaitText(tags.getWindow().getDecorView(), "Mia", 15000);
            assertNotNull("the child without a tag is listed", row);
            // Climbs from the text view to the item root, the view that starts the scanner when
            // clicked.
            while (!(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            row.performClick();
            Intent scan = awaitNextActivity(tags, 5000);
            assertEquals(QRScanTagActivity.class.getName(), scan.getComponent().getClassName());

            QRScanTagActivity scanner = Robolectric.buildActivity(QRScanTagActivity.class, scan).setup().get();
            // 200 ms of looper time lets the scanner lay out before its field is filled.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            ((EditText) scanner.findViewById(R.id.edt_child_tag)).setText("A1B2C3");
            scanner.findViewById(R.id.btn_confirm).performClick();
            // Up to 300 rounds of looper time plus real sleep, until the first tag reaches the
            // server.
            for (int i = 0; i < 300 && s.child.tags.isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
            }
            assertEquals("the server holds the child's tag", 1, s.child.tags.size());
            assertEquals("A1B2C3", s.child.tags.get(0).get("code").getAsString());
        } finally {
            s.server.stop();
        }
    }
}

/*
 * Drives a teacher's notice write screen through a round trip to the spelling check. Text typed
 * into the content field goes out in the intent that the check button starts for a result. The
 * check screen is built from that same intent and polled until its corrected text appears.
 * Confirming it yields a result intent, which is handed back to the write screen; the write screen
 * must then hold the corrected sentence. The server is stopped in the finally block, so a failed
 * assertion does not leave it running.
 */
package com.dradalia.talsaro.presentation.grammar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.presentation.notice.NoticeWriteActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The spelling check that a write screen opens on its text, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class GrammarCheckTest {

    @Test
    public void aNoticesTextIsCheckedAndTheCorrectionApplied() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            NoticeWriteActivity write = Robolectric.buildActivity(NoticeWriteActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), NoticeWriteActivity.class)).setup().get();
            // Half a second of looper time lets the write screen run its posted start-up work
            // before the field is filled.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            EditText content = write.findViewById(ViewIdConstants.edtContent);
            content.setText("소풍까지 몇일 남았나요? 모두 기다려요.");
            write.findViewById(ViewIdConstants.btnSpellCheck).performClick();
            // Robolectric records the started activity instead of launching it, so the check
            // screen has to be built by hand from this recorded intent.
            ShadowActivity.IntentForResult toCheck = shadowOf(write).getNextStartedActivityForResult();
            assertNotNull("the write screen opened the check", toCheck);
            assertEquals(GrammarCheckActivity.class.getName(), toCheck.intent.getComponent().getClassName());

            GrammarCheckActivity check = Robolectric.buildActivity(GrammarCheckActivity.class, toCheck.intent).setup().get();
            TextView checked = check.findViewById(ViewIdConstants.lblGrammarContent);
            // The correction arrives asynchronously, so this loop polls. It runs up to 300 rounds
            // of 50 ms looper time plus a 20 ms real sleep, about 6 s of real time at most, and
            // stops as soon as the corrected word shows.
            for (int i = 0; i < 300 && !checked.getText().toString().contains("며칠"); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
            }
            assertTrue("the text shows with its misspelling corrected", checked.getText().toString().contains("며칠"));
            shadowOf(check).clickMenuItem(ViewIdConstants.menu_confirm);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            assertEquals(Activity.RESULT_OK, shadowOf(check).getResultCode());

            // Feeding the check's own result intent to receiveResult is what reaches the write
            // screen's onActivityResult, which must put the corrected text into the content field.
            shadowOf(write).receiveResult(toCheck.intent, Activity.RESULT_OK, shadowOf(check).getResultIntent());
            assertEquals("소풍까지 며칠 남았나요? 모두 기다려요.", content.getText().toString());
        } finally {
            s.server.stop();
        }
    }
}

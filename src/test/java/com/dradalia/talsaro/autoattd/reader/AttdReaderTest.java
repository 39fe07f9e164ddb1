/*
 * Tests reader registration from the settings menu. openReaders seeds a partner, makes it the
 * centre's partner, opens the reader list and waits until the view model shows the partner's name.
 * scan types a place, confirms, builds the QR scanner from the started intent, types the code and
 * hands the scanner's result back to the list. The first test expects the server to store one
 * reader with that code and the place as its description. The second seeds a reader with the same
 * code and expects the duplicate-code dialog, with the server still holding one reader.
 */
package com.dradalia.talsaro.autoattd.reader;

import static com.dradalia.talsaro.SignedIn.awaitNextActivity;
import static com.dradalia.talsaro.SignedIn.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import app.databinding.ActivityAttdManReaderBinding;
import app.databinding.ActivityAttdSettingBinding;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.autoattd.AttdSettingActivity;
import com.dradalia.talsaro.autoattd.reader.qrcode.QRScanReaderActivity;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The automatic attendance readers, opened from the head's attendance device settings: a reader is named, then its code scanned. */
@RunWith(RobolectricTestRunner.class)
public class AttdReaderTest {

    @Test
    public void theHeadRegistersAReaderByItsPlaceAndScannedCode() throws Exception {
        SignedIn s = SignedIn.as("admin");
        try {
            AttdManReaderActivity readers = openReaders(s);
            scan(readers, "Front door", "RD-7731");
            // The server's list starts empty, so the loop stops at the first stored reader. The
            // assertions then check its count, code and place.
            for (int i = 0; i < 300 && s.center.readers.isEmpty(); i++) {
                idle();
            }
            assertEquals("the server holds the reader", 1, s.center.readers.size());
            assertEquals("RD-7731", s.center.readers.get(0).get("code").getAsString());
            assertEquals("Front door", s.center.readers.get(0).get("description").getAsString());
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void aCodeThatAnotherReaderHoldsIsRefusedWithItsDialog() throws Exception {
        SignedIn s = SignedIn.as("admin");
        try {
            // The seeded reader holds "RD-7731", the same code that scan hands back below, so the
            // registration should be refused.
            JsonObject held = new JsonObject();
            held.addProperty("id", 900);
            held.addProperty("code", "RD-7731");
            held.addProperty("description", "Gate");
            s.center.readers.add(held);
            AttdManReaderActivity readers = openReaders(s);
            scan(readers, "Hall", "RD-7731");
            String refusal = RuntimeEnvironment.getApplication().getString(R.string.attd_err_dialog_message_duplicated_code);
            View told = null;
            // Each round takes the latest dialog and searches its window for the refusal text.
            // told stays null until that text shows, for up to 200 rounds.
            for (int i = 0; i < 200 && told == null; i++) {
                idle();
                Dialog d = ShadowDialog.getLatestDialog();
                told = d == null ? null : findText(d.getWindow().getDecorView(), refusal);
            }
            assertNotNull("the screen tells that the code is taken", told);
            // The count is still the seeded 1, so the refused code added nothing.
            assertEquals("the server keeps one reader", 1, s.center.readers.size());
        } finally {
            s.server.stop();
        }
    }

    /** The reader list as the settings menu opens it, for a centre with a partner. */
    private static AttdManReaderActivity openReaders(SignedIn s) throws Exception {
        // The partner goes into the store, and its id 2 is set as the centre's partner, so the
        // reader list has a partner name to show.
        JsonObject partner = new JsonObject();
        partner.addProperty("id", 2);
        partner.addProperty("name", "Gatekeep");
        s.store.attdPartners.add(partner);
        s.center.attdPartner = 2L;
        AttdSettingActivity settings = Robolectric.buildActivity(AttdSettingActivity.class,
                AttdSettingActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        idle();
        ((ActivityAttdSettingBinding) settings.getBinding()).layoutManDeviceSerial.performClick();
        Intent open = awaitNextActivity(settings, 5000);
        assertEquals(AttdManReaderActivity.class.getName(), open.getComponent().getClassName());
        AttdManReaderActivity readers = Robolectric.buildActivity(AttdManReaderActivity.class, open).setup().get();
        // The partner name is empty until it loads, so the loop waits for it to become non-empty,
        // for up to 200 rounds.
        for (int i = 0; i < 200 && readers.getViewModel().getPartnerName().getValue().isEmpty(); i++) {
            idle();
        }
        assertEquals("Gatekeep", readers.getViewModel().getPartnerName().getValue());
        return readers;
    }

    /** Names the reader's place, then hands back the code that the scanner read. */
    private static void scan(AttdManReaderActivity readers, String place, String code) throws Exception {
        ActivityAttdManReaderBinding list = (ActivityAttdManReaderBinding) readers.getBinding();
        list.edtLocatedReader.setText(place);
        list.btnConfirm.performClick();
        // The confirm button starts the scanner. Its intent is kept and passed back in
        // receiveResult below so the list can match the result to its request.
        Intent scan = awaitNextActivity(readers, 5000);
        assertEquals(QRScanReaderActivity.class.getName(), scan.getComponent().getClassName());

        // The camera is a device: the code is typed into the scanner's field as its fallback takes it.
        QRScanReaderActivity scanner = Robolectric.buildActivity(QRScanReaderActivity.class, scan).setup().get();
        idle();
        ((EditText) scanner.findViewById(R.id.edt_code_reader)).setText(code);
        scanner.findViewById(R.id.btn_confirm).performClick();
        // The scanner's result code and data were set when its confirm ran. They are delivered to
        // the list by hand, since Robolectric does not route a result from one built activity to
        // another.
        ShadowActivity scanned = shadowOf(scanner);
        shadowOf(readers).receiveResult(scan, scanned.getResultCode(), scanned.getResultIntent());
    }

    /**
     * Moves the main looper 50 ms forward, then sleeps 20 ms of real time so that work off the
     * looper can progress.
     */
    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Thread.sleep(20);
    }
}

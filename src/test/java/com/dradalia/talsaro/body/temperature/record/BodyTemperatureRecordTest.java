/*
 * Drives the body temperature record screen under Robolectric against a local server seeded
 * through SignedIn. One test adds a reading for today to the store before the activity starts. It
 * then polls the view model until the first child row has a name, and checks the row's name, time
 * and rounded temperature text. The other test opens the user guide menu and follows the fever
 * standards row. It checks that the standards dialog fragment is added under its class's simple
 * name and that the sheet closes. Each test stops the server in finally, so a failed assertion
 * does not leave it running.
 */
package com.dradalia.talsaro.body.temperature.record;

import static com.dradalia.talsaro.SignedIn.awaitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.dialog.FeverStandardsDialogFragment;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModel.PagerItem;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The body temperature records, opened from home: the centre's children are listed from the server with their readings. */
@RunWith(RobolectricTestRunner.class)
public class BodyTemperatureRecordTest {

    @Test
    public void aTeacherSeesTheCentresChildrenWithTheirReadingsOfTheDay() throws Exception {
        // SignedIn.as gives the account with its centre, child, store and server, and the server
        // must be stopped in the finally below.
        SignedIn s = SignedIn.as("teacher");
        try {
            JsonObject reading = new JsonObject();
            reading.addProperty("id", 1);
            reading.addProperty("center_id", s.center.id);
            reading.addProperty("child_id", s.child.id);
            // Today's date in the default locale, so the reading always falls on the day the test
            // runs, which is the day this test expects the screen to list.
            reading.addProperty("measured_date", new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()));
            reading.addProperty("measured_time", "09:30");
            // 37.64 must appear in the row as "37.6 " followed by the celsius string, so the shown
            // value keeps one decimal.
            reading.addProperty("temperature", 37.64);
            // Added before the activity is built, so the screen's first load from the server
            // already includes it.
            s.store.temperatures.add(reading);
            Intent open = new Intent(RuntimeEnvironment.getApplication(), BodyTemperatureRecordActivity.class);
            BodyTemperatureRecordActivity record = Robolectric.buildActivity(BodyTemperatureRecordActivity.class, open).setup().visible().get();
            BodyTemperatureRecordViewModel vm = record.getViewModel();
            String name = null;
            // Up to 100 passes, each running 50 ms of fake main-looper time and sleeping 20 ms of
            // real time so the server reply from another thread can land; it stops as soon as row
            // 0 of the children page has a name.
            for (int i = 0; i < 100 && name == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
                name = vm.getName(PagerItem.ViewType.CHILDREN_BODY_TEMPERATURE, 0);
            }
            assertEquals("Mia", name);
            assertEquals("09:30", vm.getTime(PagerItem.ViewType.CHILDREN_BODY_TEMPERATURE, 0));
            assertNotNull("the row shows the reading", awaitText(record.getWindow().getDecorView(), "37.6 " + record.getString(R.string.celsius), 5000));
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void theGuideSheetOpensTheFeverStandards() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            Intent open = new Intent(RuntimeEnvironment.getApplication(), BodyTemperatureRecordActivity.class);
            BodyTemperatureRecordActivity record = Robolectric.buildActivity(BodyTemperatureRecordActivity.class, open).setup().get();
            // Half a second of looper time lets the screen finish loading before the menu is
            // clicked.
            SignedIn.idle(500);
            // clickMenuItem goes through the activity's options item handling, which must show the
            // guide sheet as the latest dialog.
            shadowOf(record).clickMenuItem(R.id.menu_user_guide);
            Dialog sheet = ShadowDialog.getLatestDialog();
            View row = SignedIn.awaitText(sheet.getWindow().getDecorView(), record.getString(R.string.fever_standards), 2000);
            assertNotNull("the sheet names the fever standards", row);
            row.performClick();
            SignedIn.idle(500);
            // The lookup relies on the fragment being added with its class's simple name as its
            // tag.
            DialogFragment standards = (DialogFragment) record.getSupportFragmentManager()
                    .findFragmentByTag(FeverStandardsDialogFragment.class.getSimpleName());
            assertNotNull("the fever standards open", standards);
            assertNotNull("under their title", SignedIn.findText(standards.requireDialog().getWindow().getDecorView(),
                    record.getString(R.string.fever_standards)));
            assertFalse("the sheet closes", sheet.isShowing());
        } finally {
            s.server.stop();
        }
    }
}

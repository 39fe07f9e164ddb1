package com.dradalia.talsaro.body.temperature.record;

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

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The body temperature records, opened from home: the centre's children are listed from the server. */
@RunWith(RobolectricTestRunner.class)
public class BodyTemperatureRecordTest {

    @Test
    public void aTeacherSeesTheCentresChildrenToRecord() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            Intent open = new Intent(RuntimeEnvironment.getApplication(), BodyTemperatureRecordActivity.class);
            BodyTemperatureRecordViewModel vm =
                    Robolectric.buildActivity(BodyTemperatureRecordActivity.class, open).setup().get().getViewModel();
            String name = null;
            for (int i = 0; i < 100 && name == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
                name = vm.getName(PagerItem.ViewType.CHILDREN_BODY_TEMPERATURE, 0);
            }
            assertEquals("Mia", name);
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
            SignedIn.idle(500);
            shadowOf(record).clickMenuItem(R.id.menu_user_guide);
            Dialog sheet = ShadowDialog.getLatestDialog();
            View row = SignedIn.awaitText(sheet.getWindow().getDecorView(), record.getString(R.string.fever_standards), 2000);
            assertNotNull("the sheet names the fever standards", row);
            row.performClick();
            SignedIn.idle(500);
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

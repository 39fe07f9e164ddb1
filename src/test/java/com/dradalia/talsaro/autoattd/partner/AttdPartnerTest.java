/*
 * Adds one partner (id 2, "Gatekeep", category "RFID") to the store, then follows the head's
 * attendance device settings to the partner list. The row is found by "Gatekeep(RFID)", which
 * joins the name and the category set here. After the row is selected and the confirm menu item is
 * fired, the test polls until the screen finishes. It then checks that the centre's partner on the
 * server is 2 and that the result is RESULT_OK. The fixed screen qualifiers give every run the
 * same layout size.
 */
package com.dradalia.talsaro.autoattd.partner;

import static com.dradalia.talsaro.SignedIn.awaitNextActivity;
import static com.dradalia.talsaro.SignedIn.awaitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ActivityAttdSettingBinding;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.autoattd.AttdSettingActivity;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/** The automatic attendance partner, chosen from the head's attendance device settings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class AttdPartnerTest {

    @Test
    public void theHeadChoosesTheCentresFirstPartner() throws Exception {
        SignedIn s = SignedIn.as("admin");
        try {
            JsonObject partner = new JsonObject();
            partner.addProperty("id", 2);
            partner.addProperty("name", "Gatekeep");
            partner.addProperty("category", "RFID");
            s.store.attdPartners.add(partner);
            AttdSettingActivity settings = Robolectric.buildActivity(AttdSettingActivity.class,
                    AttdSettingActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
            // 200 ms of looper time lets the settings screen load before its partner title is
            // searched for.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            // awaitSeen waits up to 3 s for the title string taken from the app's resources.
            assertNotNull("the partner row is named", SignedIn.awaitSeen(settings.getWindow().getDecorView(),
                    settings.getString(R.string.attd_setting_partner_title), 3000));
            ((ActivityAttdSettingBinding) settings.getBinding()).layoutAttdCompanySetting.performClick();
            Intent open = awaitNextActivity(settings, 5000);
            assertEquals(AttdSettingPartnerActivity.class.getName(), open.getComponent().getClassName());

            AttdSettingPartnerActivity partners = Robolectric.buildActivity(AttdSettingPartnerActivity.class, open).setup().get();
            // Waits up to 10 s for the list to load and show the partner seeded above.
            View row = awaitText(partners.getWindow().getDecorView(), "Gatekeep(RFID)", 10000);
            assertNotNull("the partner on offer is listed", row);
            // Climbs from the text view to the item root that the adapter made clickable.
            while (!(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            row.performClick();
            // Runs the selection's posted work so the confirm item acts on the chosen partner.
            shadowOf(Looper.getMainLooper()).idle();
            // clickMenuItem fires the options menu item by its id without needing a toolbar view.
            shadowOf(partners).clickMenuItem(ViewIdConstants.menu_confirm);
            for (int i = 0; i < 300 && !partners.isFinishing(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
            }
            // Long.valueOf(2) matches the boxed Long field. A plain 2 would box to an Integer and
            // never equal it.
            assertEquals("the server holds the centre's partner", Long.valueOf(2), s.center.attdPartner);
            assertEquals(Activity.RESULT_OK, shadowOf(partners).getResultCode());
        } finally {
            s.server.stop();
        }
    }
}

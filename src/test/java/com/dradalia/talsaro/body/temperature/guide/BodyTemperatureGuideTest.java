/*
 * Signs in as a teacher and opens the temperature record list, whose first entrance starts the
 * user guide. The test builds the guide from that intent and clicks next twice to reach the third
 * page. There it checks that the close text has a laid-out height, clicks the thermometer link and
 * checks that a web view activity is started. That activity's url extra must contain the
 * thermometer guide path with a country query. shown finds views on the pager's current page
 * through its inner RecyclerView.
 */
package com.dradalia.talsaro.body.temperature.guide;

import static com.dradalia.talsaro.SignedIn.awaitNextActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.BodyTemperatureUserGuideBinding;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The body temperature user guide, which the record list opens on its first entrance: paged through to the thermometer guide. */
@RunWith(RobolectricTestRunner.class)
public class BodyTemperatureGuideTest {

    @Test
    public void aTeacherPagesThroughTheGuideToTheThermometers() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            BodyTemperatureRecordActivity record = Robolectric.buildActivity(BodyTemperatureRecordActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), BodyTemperatureRecordActivity.class)).setup().get();
            // The record list starts the guide by itself, so the intent is awaited without any
            // click, for up to 10 s.
            Intent open = awaitNextActivity(record, 10000);
            assertEquals(BodyTemperatureRecordUserGuideActivity.class.getName(), open.getComponent().getClassName());

            BodyTemperatureRecordUserGuideActivity guide =
                    Robolectric.buildActivity(BodyTemperatureRecordUserGuideActivity.class, open).setup().get();
            // Two clicks move from page 0 to page 2. The idle before each click lets the previous
            // scroll settle, so shown looks at the page now in view.
            for (int page = 0; page < 2; page++) {
                idle();
                shown(guide, R.id.next_button).performClick();
            }
            idle();
            // A height above 0 shows that the close view is laid out on the last page reached.
            assertTrue("the guide's close shows", shown(guide, R.id.close_text_view).getHeight() > 0);
            shown(guide, R.id.connectable_thermometer_text_view).performClick();
            Intent web = awaitNextActivity(guide, 5000);
            assertEquals(BodyTemperatureGuideWebViewActivity.class.getName(), web.getComponent().getClassName());
            // The url is used as the failure message, so a mismatch prints what was actually sent.
            assertTrue(web.getStringExtra("url"), web.getStringExtra("url").contains("/erp/temperature/guide/thermometers?country="));
        } finally {
            s.server.stop();
        }
    }

    /** The view of the id on the pager's current page. */
    private static View shown(BodyTemperatureRecordUserGuideActivity guide, int id) {
        ViewPager2 pager = ((BodyTemperatureUserGuideBinding) guide.getBinding()).userGuideViewPager;
        // ViewPager2's first child is its internal RecyclerView, which holds each page as an item.
        RecyclerView list = (RecyclerView) pager.getChildAt(0);
        // Takes the holder bound at the current item, so views with the same id on other pages are
        // not picked up.
        return list.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView.findViewById(id);
    }

    private static void idle() throws InterruptedException {
        // 400 ms per round, longer than the 50 ms used elsewhere, so the pager's page scroll can
        // finish on the looper clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        Thread.sleep(20);
    }
}

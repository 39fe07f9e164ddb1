/*
 * Checks the daily report's weather, which is chosen on a separate screen. The test enables the
 * report_weather option for the center and opens the write screen. It picks the signed-in child in
 * the kid dialog and taps the weather icon. That starts WeatherSelectActivity for a result. The
 * test builds that screen from the captured intent, picks a grid cell, and hands the result back
 * to the write screen by hand. After confirm and runUpload, the stored report must carry both the
 * text and the weather.
 */
package com.dradalia.talsaro.presentation.report;

import static com.dradalia.talsaro.presentation.notice.NoticeReadWriteTest.runUpload;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.WeatherSelectActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import server.Store;

/** The weather of a daily report, chosen on the weather screen that the report's write screen opens. */
@RunWith(RobolectricTestRunner.class)
public class ReportWeatherTest {

    @Test
    public void aTeacherSetsTheWeatherOfAReport() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            // The option is set before the write screen is built, so it is already in place when
            // the screen loads.
            s.center.option.addProperty("report_weather", true);
            ReportWriteActivity write = Robolectric.buildActivity(ReportWriteActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), ReportWriteActivity.class)).setup().get();
            idle(500);
            write.findViewById(ViewIdConstants.layoutSelectKid).performClick();
            // Waits up to 100 rounds for the kid dialog's list to appear; each round idles 50 ms
            // on the main looper and sleeps 20 ms.
            for (int i = 0; i < 100 && !(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(ViewIdConstants.list1) != null); i++) {
                idle(50);
                Thread.sleep(20);
            }
            ListView kids = ShadowDialog.getLatestDialog().findViewById(ViewIdConstants.list1);
            // Position 1 is the entry the report tests use for the signed-in child.
            kids.performItemClick(kids.getAdapter().getView(1, null, kids), 1, kids.getAdapter().getItemId(1));
            ShadowDialog.getLatestDialog().findViewById(ViewIdConstants.btnOk).performClick();

            write.findViewById(ViewIdConstants.imgWeather).performClick();
            // The weather screen is started for a result, so its intent is captured here instead
            // of being launched.
            ShadowActivity.IntentForResult toWeather = shadowOf(write).getNextStartedActivityForResult();
            assertEquals(WeatherSelectActivity.class.getName(), toWeather.intent.getComponent().getClassName());
            WeatherSelectActivity weather = Robolectric.buildActivity(WeatherSelectActivity.class, toWeather.intent).setup().get();
            GridView grid = weather.findViewById(ViewIdConstants.gridview);
            // Grid index 6 is the cell the final assertion expects to be stored as "rain".
            int rain = 6;
            grid.performItemClick(grid.getAdapter().getView(rain, null, grid), rain, grid.getAdapter().getItemId(rain));
            // Calls the menu handler directly with the menu's use item, which sets the weather
            // screen's result.
            weather.onOptionsItemSelected(shadowOf(weather).getOptionsMenu().findItem(ViewIdConstants.menu_use));
            assertEquals(401, shadowOf(weather).getResultCode());
            // Passes the weather screen's result code and intent back to the write screen, as the
            // system would after that screen closes.
            shadowOf(write).receiveResult(toWeather.intent, 401, shadowOf(weather).getResultIntent());

            ((EditText) write.findViewById(ViewIdConstants.edtContent)).setText("Mia splashed in the puddles.");
            shadowOf(write).clickMenuItem(ViewIdConstants.menu_confirm);
            runUpload();
            Store.Post written = s.store.posts("report").get(0);
            assertEquals("Mia splashed in the puddles.", written.content);
            assertEquals("rain", written.weather);
        } finally {
            s.server.stop();
        }
    }

    /**
     * Runs main-looper tasks due within the given simulated time; it does not sleep in real time.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}

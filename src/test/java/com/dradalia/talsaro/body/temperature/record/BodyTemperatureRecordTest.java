package com.dradalia.talsaro.body.temperature.record;

import static com.dradalia.talsaro.SignedIn.awaitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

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

/** The body temperature records, opened from home: the centre's children are listed from the server with their readings. */
@RunWith(RobolectricTestRunner.class)
public class BodyTemperatureRecordTest {

    @Test
    public void aTeacherSeesTheCentresChildrenWithTheirReadingsOfTheDay() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            JsonObject reading = new JsonObject();
            reading.addProperty("id", 1);
            reading.addProperty("center_id", s.center.id);
            reading.addProperty("child_id", s.child.id);
            reading.addProperty("measured_date", new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()));
            reading.addProperty("measured_time", "09:30");
            reading.addProperty("temperature", 37.64);
            s.store.temperatures.add(reading);
            Intent open = new Intent(RuntimeEnvironment.getApplication(), BodyTemperatureRecordActivity.class);
            BodyTemperatureRecordActivity record = Robolectric.buildActivity(BodyTemperatureRecordActivity.class, open).setup().visible().get();
            BodyTemperatureRecordViewModel vm = record.getViewModel();
            String name = null;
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
}

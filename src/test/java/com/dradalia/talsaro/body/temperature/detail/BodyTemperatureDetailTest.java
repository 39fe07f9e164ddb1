/*
 * Seeds one temperature reading for the parent's child, dated today, then opens the detail record
 * screen. It polls the view model until the first measured time appears. It then checks the
 * child's name, the time and the temperature, which the reading gives as 38.14 and the view model
 * returns as 38.1.
 */
package com.dradalia.talsaro.body.temperature.detail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dradalia.talsaro.SignedIn;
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

/** A child's body temperature records of the day, as home opens them for a parent. */
@RunWith(RobolectricTestRunner.class)
public class BodyTemperatureDetailTest {

    @Test
    public void aParentSeesTodaysReadingsOfTheChild() throws Exception {
        SignedIn s = SignedIn.as("parent");
        try {
            JsonObject reading = new JsonObject();
            reading.addProperty("id", 1);
            reading.addProperty("center_id", s.center.id);
            reading.addProperty("child_id", s.child.id);
            // Formatted as yyyy-MM-dd with the default time zone and locale, so the reading
            // carries the same day that the screen sees as today.
            reading.addProperty("measured_date", new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()));
            reading.addProperty("measured_time", "09:30");
            reading.addProperty("temperature", 38.14);
            s.store.temperatures.add(reading);
            BodyTemperatureDetailRecordViewModel vm = Robolectric.buildActivity(BodyTemperatureDetailRecordActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), BodyTemperatureDetailRecordActivity.class)).setup().get().getViewModel();
            // The measured time at index 0 is null until the readings load. The loop allows up to
            // 200 rounds of looper time plus real sleep.
            for (int i = 0; i < 200 && vm.getMeasuredTime(0) == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
            }
            assertEquals("Mia", vm.getName());
            assertEquals("09:30", vm.getMeasuredTime(0));
            // 38.14 comes back as 38.1 within 0.001, so the view model keeps one decimal.
            assertEquals(38.1, vm.getBodyTemperature(0), 0.001);
        } finally {
            s.server.stop();
        }
    }
}

/*
 * Opens the temperature record list as a teacher and waits until the first child's name loads. It
 * then calls measureBodyTemperature(0) on the view model instead of clicking, which starts the
 * input screen. On the input screen the binding is taken from the first child of
 * body_temperature_input_view, the temperature is set to 37.8 through its view model, and save is
 * clicked. The test polls until the store holds a reading, then checks its child id and value.
 */
package com.dradalia.talsaro.body.temperature.record;

import static com.dradalia.talsaro.SignedIn.awaitNextActivity;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.BodyTemperatureInputBinding;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.body.temperature.input.BodyTemperatureInputActivity;
import com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModel.PagerItem;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A child's body temperature put in by hand, opened from the record list as its measure button opens it. */
@RunWith(RobolectricTestRunner.class)
public class BodyTemperatureInputTest {

    @Test
    public void aTeacherPutsInAChildsTemperatureAndTheServerKeepsIt() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            BodyTemperatureRecordActivity record = Robolectric.buildActivity(BodyTemperatureRecordActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), BodyTemperatureRecordActivity.class)).setup().get();
            BodyTemperatureRecordViewModel list = record.getViewModel();
            // The name at index 0 of the CHILDREN_BODY_TEMPERATURE type is null until the list
            // loads. The loop allows up to 100 rounds.
            for (int i = 0; i < 100 && list.getName(PagerItem.ViewType.CHILDREN_BODY_TEMPERATURE, 0) == null; i++) {
                idle();
            }
            list.measureBodyTemperature(0);
            // Waits up to 5 s for the intent that the view model's call started.
            Intent open = awaitNextActivity(record, 5000);
            assertEquals(BodyTemperatureInputActivity.class.getName(), open.getComponent().getClassName());

            BodyTemperatureInputActivity input = Robolectric.buildActivity(BodyTemperatureInputActivity.class, open).setup().get();
            idle();
            ViewGroup panel = input.findViewById(R.id.body_temperature_input_view);
            // The panel's first child is the inflated input layout. DataBindingUtil.getBinding
            // returns the binding attached to it, which gives access to the view model and the
            // save button.
            BodyTemperatureInputBinding binding = DataBindingUtil.getBinding(panel.getChildAt(0));
            // The value goes straight to the view model rather than through the screen's input
            // controls.
            binding.getViewModel().setTemperature(37.8, null);
            binding.save.performClick();
            // The store starts empty, so the first reading to arrive ends the loop, within up to
            // 300 rounds.
            for (int i = 0; i < 300 && s.store.temperatures.isEmpty(); i++) {
                idle();
            }
            assertEquals("the server keeps the reading", 1, s.store.temperatures.size());
            JsonObject reading = s.store.temperatures.get(0);
            assertEquals(s.child.id, reading.get("child_id").getAsLong());
            // Compared within 0.001, so 37.8 must come back as stored without being rounded to
            // another value.
            assertEquals(37.8, reading.get("temperature").getAsDouble(), 0.001);
        } finally {
            s.server.stop();
        }
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Thread.sleep(20);
    }
}

package com.dradalia.talsaro.body.temperature.record;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModel.PagerItem;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
}

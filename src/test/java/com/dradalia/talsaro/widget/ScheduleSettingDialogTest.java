/*
 * Checks that the time handed to the confirm callback keeps its value when a different custom time
 * is set on the dialog afterwards.
 */
package com.dradalia.talsaro.widget;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.ViewIdConstants;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ScheduleSettingDialogTest {
    @Test
    public void aConfirmedCustomTimeStaysWhenAnotherIsPickedLater() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup runs onCreate, so the activity and the dialog built on it
        // inflate with that theme.
        controller.get().setTheme(R.style.AppTheme_LightBlue);
        // A one-slot array the callback lambda can write.
        Calendar[] confirmed = new Calendar[1];
        ScheduleSettingDialog dialog = new ScheduleSettingDialog(controller.setup().get(), false, cal -> {
            confirmed[0] = cal;
            // The callback is a Kotlin function, so from Java it must return Unit.INSTANCE.
            return kotlin.Unit.INSTANCE;
        });
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        long picked = tomorrow.getTimeInMillis();
        // Selects the custom-input option before confirming, so confirm acts on the custom time.
        dialog.setTemporarySelectedItemByViewRes(ViewIdConstants.layout_custom_input);
        dialog.setCustomScheduledTime(tomorrow);
        dialog.findViewById(ViewIdConstants.btn_confirm).performClick();

        // Clones the Calendar, so adding two hours doesn't alter the one already given to the
        // dialog.
        Calendar later = (Calendar) tomorrow.clone();
        later.add(Calendar.HOUR_OF_DAY, 2);
        dialog.setCustomScheduledTime(later);
        // Passes only if the later call changes neither the confirmed Calendar nor its time.
        assertEquals(picked, confirmed[0].getTimeInMillis());
    }
}

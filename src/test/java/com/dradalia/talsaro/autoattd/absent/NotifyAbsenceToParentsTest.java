package com.dradalia.talsaro.autoattd.absent;

import static com.dradalia.talsaro.SignedIn.idle;
import static com.dradalia.talsaro.SignedIn.awaitNextActivity;
import static com.dradalia.talsaro.SignedIn.awaitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.ActivityAttdSettingBinding;
import app.databinding.ActivityNotifyAbsenceToParentsBinding;

import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.autoattd.AttdSettingActivity;
import com.dradalia.talsaro.picker.TimePicker;
import com.dradalia.talsaro.picker.TimePickerDialog2;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The absence notice to parents, opened from the attendance settings as they open it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class NotifyAbsenceToParentsTest {

    @Test
    public void theHeadSetsTheCentresNoticeTimeForItsConnectedChildren() throws Exception {
        SignedIn s = SignedIn.as("admin");
        try {
            JsonObject care = new JsonObject();
            care.addProperty("id", 501);
            care.addProperty("key", "KR0000123456");
            care.addProperty("name", "Mia S.");
            care.addProperty("child_id", s.child.id);
            s.center.careChildren.add(care);
            AttdSettingActivity settings = Robolectric.buildActivity(AttdSettingActivity.class,
                    AttdSettingActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), false)).setup().visible().get();
            idle(500);
            ActivityAttdSettingBinding sb = DataBindingUtil.getBinding(((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0));
            sb.layoutNotifyAbsenceToParent.performClick();
            Intent open = awaitNextActivity(settings, 5000);
            assertEquals(NotifyAbsenceToParentsActivity.class.getName(), open.getComponent().getClassName());

            NotifyAbsenceToParentsActivity page = Robolectric.buildActivity(NotifyAbsenceToParentsActivity.class, open).setup().visible().get();
            assertNotNull("the connected child is listed", awaitText(page.getWindow().getDecorView(), "Mia", 10000));
            ActivityNotifyAbsenceToParentsBinding b = DataBindingUtil.getBinding(((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0));
            assertEquals("the centre's operating days (none set: to Saturday)", "Monday to Saturday",
                    b.tvNotifyAbsenceSelectedOperatingDays.getText().toString());
            b.tvSetTimeAll.performClick();
            idle(100);
            TimePickerDialog2 time = (TimePickerDialog2) ShadowDialog.getLatestDialog();
            TimePicker picker = time.findViewById(ViewIdConstants.timePicker);
            picker.setCurrentHour(9);
            picker.setCurrentMinute(0);
            time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle(100);
            ShadowDialog.getLatestDialog().findViewById(ViewIdConstants.lblConfirm).performClick();
            for (int i = 0; i < 200 && !"09:00".equals(s.center.absentAlarmTime); i++) {
                idle(50);
            }
            assertEquals("09:00", s.center.absentAlarmTime);
        } finally {
            s.server.stop();
        }
    }
}

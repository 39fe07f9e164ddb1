/*
 * Both tests sign in as admin on a seeded store whose centre has its workday option set to
 * mon_sat. Each opens the operating-days screen directly, chooses Monday to Friday through its
 * data binding, and presses confirm. The first test expects the screen to finish with RESULT_OK
 * and the option to read mon_fri. The second stops the server before confirm and expects the
 * network-error toast while the screen stays open.
 */
package com.dradalia.talsaro.autoattd.absent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.NotifyAbsenceOperatingDaysBinding;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.autoattd.absent.operatingdays.NotifyAbsenceOperatingDaysSettingActivity;
import com.google.gson.JsonElement;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The absence notice's operating days, opened as the absence notice screen opens it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class NotifyAbsenceOperatingDaysTest {

    @Test
    public void theHeadSetsMondayToFridayAndTheCentreKeepsIt() throws Exception {
        SignedIn s = SignedIn.seeded("admin");
        try {
            // Starting from mon_sat makes mon_fri a real change that the server has to record.
            s.center.option.addProperty("workday", "mon_sat");
            SignedIn.login(s.user.username, "pass1234");
            Intent open = new Intent(RuntimeEnvironment.getApplication(), NotifyAbsenceOperatingDaysSettingActivity.class);
            NotifyAbsenceOperatingDaysSettingActivity days = Robolectric.buildActivity(NotifyAbsenceOperatingDaysSettingActivity.class, open).setup().visible().get();
            idle();
            // The binding is taken from the first child of the content frame, which is the root of
            // the layout the activity set.
            NotifyAbsenceOperatingDaysBinding b = DataBindingUtil.getBinding(((ViewGroup) days.findViewById(android.R.id.content)).getChildAt(0));
            // Pending bindings are flushed so the bound views hold current state before they are
            // clicked.
            b.executePendingBindings();
            b.viewClickMonFri.performClick();
            idle();
            b.btnConfirm.performClick();
            // At most 200 rounds, which is at least 4 s of sleep, are allowed for the save to
            // finish the screen.
            for (int i = 0; i < 200 && !days.isFinishing(); i++) {
                idle();
            }
            assertTrue("the screen closes once saved", days.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(days).getResultCode());
            JsonElement workday = s.center.option.get("workday");
            assertEquals("mon_fri", workday.getAsString());
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void aSaveThatCannotReachTheServerTellsTheHeadAndKeepsTheScreen() throws Exception {
        SignedIn s = SignedIn.seeded("admin");
        try {
            s.center.option.addProperty("workday", "mon_sat");
            SignedIn.login(s.user.username, "pass1234");
            Intent open = new Intent(RuntimeEnvironment.getApplication(), NotifyAbsenceOperatingDaysSettingActivity.class);
            NotifyAbsenceOperatingDaysSettingActivity days = Robolectric.buildActivity(NotifyAbsenceOperatingDaysSettingActivity.class, open).setup().visible().get();
            idle();
            NotifyAbsenceOperatingDaysBinding b = DataBindingUtil.getBinding(((ViewGroup) days.findViewById(android.R.id.content)).getChildAt(0));
            b.executePendingBindings();
            b.viewClickMonFri.performClick();
            idle();
            // The server is stopped after the choice and before confirm, so only the save request
            // fails.
            s.server.stop();
            b.btnConfirm.performClick();
            String told = days.getString(R.string.msg_error_network);
            // The loop polls until the latest toast shows the network-error text, or for 200
            // rounds.
            for (int i = 0; i < 200 && !told.equals(ShadowToast.getTextOfLatestToast()); i++) {
                idle();
            }
            assertEquals("the head is told the save failed", told, ShadowToast.getTextOfLatestToast());
            assertFalse("the screen stays open", days.isFinishing());
        } finally {
            s.server.stop();
        }
    }

    /**
     * idleFor advances the paused main looper's clock by 50 ms and runs the tasks that fall due.
     * The sleep gives background threads real time to deliver their replies.
     */
    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Thread.sleep(20);
    }
}

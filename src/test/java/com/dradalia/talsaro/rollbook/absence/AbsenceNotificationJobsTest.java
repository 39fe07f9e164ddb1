/*
 * Tests the parent absence notice setting screen in two ways. One test turns the switch on, then
 * opens a freshly built screen and waits for its switch to come back checked. The other enables
 * electronic attendance on the centre and links it in the support system, logs in, then opens the
 * QR rollbook and checks that its settings menu item becomes visible and starts the setting
 * screen. Both wait for asynchronous work by repeating idle() a bounded number of rounds.
 */
package com.dradalia.talsaro.rollbook.absence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.widget.CompoundButton;

import androidx.appcompat.view.menu.MenuBuilder;

import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.UserDisplayNameActivity;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.autoattd.absent.NotifyAbsenceToParentsTest;
import com.dradalia.talsaro.rollbook.qr.QrRollBookMainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A parent's absence notice setting, offered and opened as the rollbook main opens it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AbsenceNotificationJobsTest {

    @Test
    public void aParentTurnsTheAbsenceNoticeOnAndItStaysOn() throws Exception {
        SignedIn s = SignedIn.as("parent");
        try {
            AbsenceNotificationSettingActivity setting = open();
            CompoundButton on = setting.findViewById(ViewIdConstants.absence_notification_setting_switch);
            assertFalse("off until set", on.isChecked());
            // The tap goes to the background view behind the switch rather than to the switch
            // itself; the loop below then waits for the switch to become checked.
            setting.findViewById(ViewIdConstants.absence_notification_setting_switch_background_view).performClick();
            // Each round advances the looper clock by 50 ms and sleeps 20 ms; after 200 rounds the
            // assertion below reports the failure.
            for (int i = 0; i < 200 && !on.isChecked(); i++) {
                idle();
            }
            assertTrue("the switch turns on", on.isChecked());

            // A newly built screen is opened, so this check covers loading the setting again
            // rather than reading the first screen's switch.
            CompoundButton again = open().findViewById(ViewIdConstants.absence_notification_setting_switch);
            for (int i = 0; i < 200 && !again.isChecked(); i++) {
                idle();
            }
            assertTrue("the server kept the setting", again.isChecked());
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void aParentsRollbookSettingsOfferTheAbsenceNotice() throws Exception {
        SignedIn s = SignedIn.seeded("parent");
        try {
            // The centre option and the support-system link are put in place before logging in.
            s.center.option.addProperty("electronic_attendance", true);
            NotifyAbsenceToParentsTest.linkInSupportSystem(s);
            Intent next = SignedIn.login(s.user.username, "pass1234");
            if (UserDisplayNameActivity.class.getName().equals(next.getComponent().getClassName())) {
                // Only the display-name step is passed; its returned intent is not needed, because
                // the rollbook is opened directly below.
                SignedIn.pickDisplayName(next);
            }
            QrRollBookMainActivity book = Robolectric.buildActivity(QrRollBookMainActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), QrRollBookMainActivity.class)).setup().get();
            Menu menu = null;
            // A fresh MenuBuilder is filled on each round because visibility is decided in
            // onCreateOptionsMenu and onPrepareOptionsMenu and can change once data arrives; the
            // loop ends when the settings item is visible or after 200 rounds.
            for (int i = 0; i < 200 && (menu == null || !menu.findItem(ViewIdConstants.menu_settings).isVisible()); i++) {
                idle();
                menu = new MenuBuilder(book);
                book.onCreateOptionsMenu(menu);
                book.onPrepareOptionsMenu(menu);
            }
            assertTrue("the rollbook offers the parent its settings", menu.findItem(ViewIdConstants.menu_settings).isVisible());
            // Clicking through the shadow records the started intent instead of launching it, so
            // its component can be checked.
            shadowOf(book).clickMenuItem(ViewIdConstants.menu_settings);
            assertEquals(AbsenceNotificationSettingActivity.class.getName(), shadowOf(book).getNextStartedActivity().getComponent().getClassName());
        } finally {
            s.server.stop();
        }
    }

    /**
     * Builds and sets up a setting screen, then idles 40 rounds unconditionally so its first load
     * has time to finish before the caller reads the switch.
     */
    private static AbsenceNotificationSettingActivity open() throws InterruptedException {
        AbsenceNotificationSettingActivity a = Robolectric.buildActivity(AbsenceNotificationSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AbsenceNotificationSettingActivity.class)).setup().get();
        for (int i = 0; i < 40; i++) {
            idle();
        }
        return a;
    }

    /**
     * Runs main-looper work due within 50 ms of looper time, then sleeps 20 ms of real time so
     * replies from other threads can be posted before the next round.
     */
    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Thread.sleep(20);
    }
}

/*
 * Robolectric test of pinning a notice. A teacher's notice is opened in PinNoticeSettingActivity
 * with extras saying it is not pinned and the class has no pins yet. The pin option is switched on
 * through the view model and the confirm menu item is clicked. Once the screen finishes, the
 * store's private pinned flag is checked. Then NoticeListActivity is opened, and its pinned card
 * must show the notice's title and type label.
 */
package com.dradalia.talsaro.pin.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.ItemPinNoticeBinding;

import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.presentation.notice.NoticeListActivity;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Store;

/** Pinning a notice on top of the list, opened as the notice list opens it, and the list's pinned card, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PinNoticeJobsTest {

    /**
     * Kept in a field so that stop() can stop the server after the test, even when the test fails.
     */
    private SignedIn s;

    @After
    public void stop() {
        if (s != null) {
            s.server.stop();
        }
    }

    @Test
    public void theTeacherPinsHerClassNoticeWithNoEndAndTheListShowsItOnItsCard() throws Exception {
        s = SignedIn.as("teacher");
        Store.Post notice = s.store.post("notice", s.user, s.center, s.classRoom, null, "Picnic", "Friday in the park.");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PinNoticeSettingActivity.class)
                .putExtra("wr_id", notice.id).putExtra("isPinNotice", false).putExtra("class_pin_notice_count", 0);
        PinNoticeSettingActivity a = Robolectric.buildActivity(PinNoticeSettingActivity.class, intent).setup().get();
        // The pin switch is turned on through its LiveData, not by clicking the view.
        new ViewModelProvider(a).get(PinNoticeSettingViewModel.class).getPinNoticeSettingChecked().setValue(true);
        shadowOf(a).clickMenuItem(com.dradalia.talsaro.R.id.menu_confirm);
        // Polls up to 100 rounds until the activity finishes, which happens once the server has
        // answered.
        for (int i = 0; i < 100 && !a.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue("the screen closed on the server's answer", a.isFinishing());
        // The pinned flag is private on Store.Post, so it is read by reflection.
        Field pinned = Store.Post.class.getDeclaredField("pinned");
        pinned.setAccessible(true);
        assertTrue(pinned.getBoolean(notice));

        NoticeListActivity list = Robolectric.buildActivity(NoticeListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NoticeListActivity.class)).setup().get();
        ItemPinNoticeBinding card = list.getBinding().latestPinNotice;
        // The card is filled from the server, so this check allows the longest wait in this test.
        assertNotNull("the notice list shows the pinned notice on its card", SignedIn.awaitText(card.getRoot(), "Picnic", 15000));
        // The type label is checked as the exact text the card shows.
        assertEquals("Stars Notice a class", card.lblNoticeType.getText().toString());
    }
}

/*
 * Builds KFirebaseMessagingService through Robolectric and feeds it RemoteMessages with target,
 * title and message data. It then reads the notifications held by the shadow NotificationManager,
 * filtered by their text. The push helper turns quiet hours off before each push. The last test
 * instead sets a quiet-hours window in preferences and calls isMannerMode directly with chosen
 * times.
 */
package com.dradalia.talsaro.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.dradalia.talsaro.MainActivity;
import com.dradalia.talsaro.data.KidsPreferences;
import com.dradalia.talsaro.presentation.notice.NoticeReadActivity;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push as Firebase hands it to the app's messaging service (created as Android creates it). */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    /** The notifications that show the message after the push. */
    private List<Notification> push(String target, String message) {
        // Quiet hours are turned off and committed before the service is built, so a push shows
        // whatever the wall-clock time is.
        KidsPreferences.getInstance().putBoolean("pushNightOff", false).commit();
        KFirebaseMessagingService service = Robolectric.buildService(KFirebaseMessagingService.class).create().get();
        // The data map is what the service reads: target selects the screen to open, and message
        // becomes the notification text that the filter below matches.
        service.onMessageReceived(new RemoteMessage.Builder("talsaro@fcm")
                .addData("target", target).addData("title", "Sunflower class").addData("message", message).build());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = new ArrayList<>();
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            // String.valueOf turns a missing text into "null", which never matches; matching on
            // the message keeps only this push's notifications.
            if (message.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))) {
                shown.add(n);
            }
        }
        return shown;
    }

    @Test
    public void aNoticePushShowsANotificationThatOpensTheNotice() {
        List<Notification> shown = push("notice", "A new notice was posted");
        assertEquals(1, shown.size());
        // The saved Intent of the content PendingIntent is what a tap on the notification would
        // open.
        Intent opened = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(NoticeReadActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getBooleanExtra("isFromFcm", false));
        // The extra defaults to false, so this check also passes when the extra is absent.
        assertFalse("a notice is no comment", opened.getBooleanExtra("isDirectComment", false));
    }

    @Test
    public void aDroppedCallPushWithoutALinkOpensTheMainScreen() {
        List<Notification> shown = push("datacall_dropped", "The call was dropped");
        assertEquals(1, shown.size());
        Intent opened = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void aPushForAnUnknownScreenShowsNothing() {
        // An empty result means no notification carries this push's text.
        assertTrue(push("no_such_menu", "hello").isEmpty());
    }

    @Test
    public void quietHoursCrossMidnightWithBothEndsIncluded() {
        KidsPreferences.getInstance().putBoolean("pushNightOff", true).commit();
        KidsPreferences.getInstance().putString("pushNightOffStartTime", "2100").commit();
        KidsPreferences.getInstance().putString("pushNightOffEndTime", "0800").commit();
        // Made with new and never created, because only isMannerMode is called on it.
        KFirebaseMessagingService service = new KFirebaseMessagingService();
        Calendar at = Calendar.getInstance();
        at.set(Calendar.HOUR_OF_DAY, 22); at.set(Calendar.MINUTE, 30);
        assertTrue(service.isMannerMode(at));
        at.set(Calendar.HOUR_OF_DAY, 8); at.set(Calendar.MINUTE, 0);
        assertTrue(service.isMannerMode(at));
        at.set(Calendar.HOUR_OF_DAY, 12);
        assertFalse(service.isMannerMode(at));
    }
}

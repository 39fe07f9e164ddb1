/*
 * Hands a fake ringing call to RingCallHelper as a signed-in parent, then follows it through
 * RingService's foreground notification to the ConnectingActivity answer screen. WorkManager is
 * initialized by hand before the call, and its static instances are cleared in finally so that a
 * later test can initialize it again. The service is found by draining Robolectric's queue of
 * started services while the main looper advances. The notification title and the answer screen's
 * text are both checked against the caller names in the call's custom items.
 */
package com.dradalia.talsaro.datacall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.datacall.call.connect.ConnectingActivity;
import com.dradalia.talsaro.datacall.service.RingCallHelper;
import com.dradalia.talsaro.datacall.service.RingService;
import com.sendbird.calls.DirectCall;

import java.lang.reflect.Field;
import java.time.Duration;
import java.lang.reflect.Proxy;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/** A parent's phone rings for a teacher's call: the ringing notification opens the call screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class IncomingCallTest {

    @Test
    public void aRingingCallShowsItsCallerAndOpensTheAnswerScreen() throws Exception {
        SignedIn s = SignedIn.as("parent");
        Application app = RuntimeEnvironment.getApplication();
        // the device's WorkManager, which the merged manifest's startup provider initializes
        shadowOf(app).setProcessName(app.getPackageName());
        // Uses the same package name as the shadowed process name above, so the default process
        // that WorkManager is configured with matches the running one.
        WorkManager.initialize(app, new Configuration.Builder().setDefaultProcessName(app.getPackageName()).build());
        try {
            Map<String, String> items = Map.of("caller_type", "teacher", "from_user_id", "7",
                    "from_user_name", "Tom Teacher", "from_display_name", "Tom", "center_name", "Sunny Days Nursery", "class_name", "");
            // The DirectCall is a dynamic proxy: getCallId and getCustomItems are answered, and
            // methods returning a primitive boolean get false because a handler that returns null
            // for a primitive return type makes the proxy throw.
            DirectCall call = (DirectCall) Proxy.newProxyInstance(DirectCall.class.getClassLoader(), new Class<?>[]{DirectCall.class},
                    (proxy, m, args) -> m.getName().equals("getCallId") ? "call-1"
                            : m.getName().equals("getCustomItems") ? items
                            : m.getReturnType() == boolean.class ? false : null);
            // the calls SDK's listener hands a ringing call to the app
            RingCallHelper.onRinging(app, call);
            // other services (the analytics' own) may start first: look for the ring service among them
            Intent ring = null;
            // Runs for up to 8000 ms of looper time in 50 ms steps (160 rounds), with a 20 ms real
            // sleep so background threads can start the service. The inner loop drains every
            // service started so far and keeps the first RingService Intent.
            for (int t = 0; t < 8000 && ring == null; t += 50) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
                for (Intent started; ring == null && (started = shadowOf(app).getNextStartedService()) != null; ) {
                    if (RingService.class.getName().equals(started.getComponent().getClassName())) ring = started;
                }
            }

            assertNotNull("the ringing call starts the ring service", ring);
            // The Intent must carry the foreground-start action, not just name the service.
            assertEquals(RingService.ACTION_START_FOREGROUND, ring.getAction());
            // Builds the service from the captured Intent and runs one start command, which is
            // what posts the notification read next.
            Robolectric.buildService(RingService.class, ring).create().startCommand(0, 1);
            NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            // Takes the first posted notification, so this relies on the ring notification being
            // the only one.
            Notification shown = shadowOf(nm).getAllNotifications().get(0);
            assertEquals("Tom Teacher", shown.extras.getString(Notification.EXTRA_TITLE));

            // The saved Intent of the content PendingIntent is the screen that a tap on the
            // notification opens.
            Intent open = shadowOf(shown.contentIntent).getSavedIntent();
            assertEquals(ConnectingActivity.class.getName(), open.getComponent().getClassName());
            // Locks the screen before the activity is built, so ConnectingActivity starts in that
            // state.
            CallJobsTest.lockScreen();
            ConnectingActivity screen = Robolectric.buildActivity(ConnectingActivity.class, open).setup().get();
            assertNotNull("the answer screen names the caller",
                    SignedIn.awaitSeen(screen.getWindow().getDecorView(), "Tom Teacher Tom", 5000));
            assertTrue("with its answer button", SignedIn.seen(screen.findViewById(R.id.ivAccept)));
            assertTrue("and its reject button", SignedIn.seen(screen.findViewById(R.id.ivReject)));
        } finally {
            s.server.stop();
            // WorkManagerImpl keeps its singletons in these static fields, and
            // WorkManager.initialize throws when one is already set. Clearing them by reflection
            // lets the next test in the same JVM initialize again.
            for (String name : new String[]{"sDelegatedInstance", "sDefaultInstance"}) {
                Field f = WorkManagerImpl.class.getDeclaredField(name);
                f.setAccessible(true);
                f.set(null, null);
            }
        }
    }
}

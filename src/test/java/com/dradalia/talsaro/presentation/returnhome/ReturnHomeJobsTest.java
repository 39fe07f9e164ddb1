/*
 * Covers return-home consents: writing one from the list, being offered the latest one again, and
 * keeping a filled form across recreation. Tests that send a consent point the app's API
 * preference at the session's server. They fill the form with fill, then sign and send it with
 * signAndSend. After that they check the store's return-home posts and the model the form sent.
 * fill must run before signAndSend, because confirm asks for a signature over the filled values.
 * Every test stops the server in a finally block.
 */
package com.dradalia.talsaro.presentation.returnhome;

import static com.dradalia.talsaro.SignedIn.idle;
import static com.dradalia.talsaro.SignedIn.find;
import static com.dradalia.talsaro.SignedIn.awaitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.data.KidsPreferences;
import com.dradalia.talsaro.network.model.returnhome.ReturnHomeModel;
import com.dradalia.talsaro.widget.CustomStatefulLayout;
import com.dradalia.talsaro.widget.DrawPanel;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.Store;

/** Return-home consents as the home menu opens them, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ReturnHomeJobsTest {

    @Test
    public void aParentWritesAConsentThatTheListThenShows() throws Exception {
        SignedIn s = SignedIn.as("parent");
        try {
            // Points the app's API base URL preference at the session's server; commit writes it
            // at once, before any screen reads it.
            KidsPreferences.getInstance().putString("kage_default_api", s.server.baseUrl()).commit();
            ReturnHomeListActivity list = Robolectric.buildActivity(ReturnHomeListActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), ReturnHomeListActivity.class)).setup().get();
            // Idles 2000 ms of main-looper time so the list's first load finishes.
            idle(2000);
            list.findViewById(ViewIdConstants.fltWrite).performClick();
            Intent write = shadowOf(list).getNextStartedActivity();
            assertEquals(ReturnHomeWriteActivity.class.getName(), write.getComponent().getClassName());

            // visible() attaches the form's window, so dialogs and touch dispatch behave as on a
            // shown screen.
            ReturnHomeWriteActivity form = Robolectric.buildActivity(ReturnHomeWriteActivity.class, write).setup().visible().get();
            fill(form);
            signAndSend(form);

            List<Store.Post> sent = s.store.posts("return-home");
            assertEquals("the consent reached the server", 1, sent.size());
            assertEquals(s.child.id, sent.get(0).childId);
            // Passes result 301 to the list as the write screen's result; the list is then
            // expected to show the new consent.
            shadowOf(list).receiveResult(write, 301, null);
            // 17:30 is the return time chosen in fill.
            assertNotNull("the list shows it with its return time", awaitText(list.getWindow().getDecorView(), "17:30", 15000));
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void aParentWritingAgainIsOfferedHerLatestConsent() throws Exception {
        SignedIn s = SignedIn.as("parent");
        try {
            // A consent with empty title and content is enough for the form to find an earlier one
            // to offer.
            s.store.post("return-home", s.user, s.center, s.classRoom, s.child, "", "");
            ReturnHomeListActivity list = Robolectric.buildActivity(ReturnHomeListActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), ReturnHomeListActivity.class)).setup().get();
            idle(2000);
            list.findViewById(ViewIdConstants.fltWrite).performClick();
            // Only the dialog matters here, so the form's activity is not kept.
            Robolectric.buildActivity(ReturnHomeWriteActivity.class, shadowOf(list).getNextStartedActivity()).setup().visible();
            View asked = null;
            // Waits up to 300 rounds of 50 ms for a dialog that has a lblCancel view.
            for (int i = 0; i < 300 && asked == null; i++) {
                idle(50);
                asked = ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().findViewById(ViewIdConstants.lblCancel);
            }
            assertNotNull("the form asks whether to copy the latest consent", asked);
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void aConsentFilledBeforeTheScreenTurnsIsSentWithItsDayTimeAndReceiver() throws Exception {
        SignedIn s = SignedIn.as("parent");
        try {
            KidsPreferences.getInstance().putString("kage_default_api", s.server.baseUrl()).commit();
            ActivityController<ReturnHomeWriteActivity> screen = Robolectric.buildActivity(ReturnHomeWriteActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), ReturnHomeWriteActivity.class)).setup().visible();
            ReturnHomeWriteActivity form = screen.get();
            // Chooses tomorrow before the form is filled, so the date also has to survive
            // recreation.
            form.findViewById(ViewIdConstants.chkDateTomorrow).performClick();
            fill(form);

            // recreate destroys and rebuilds the activity, as a screen rotation does; from here on
            // the new instance is used.
            form = screen.recreate().get();
            signAndSend(form);

            assertEquals("the consent reached the server", 1, s.store.posts("return-home").size());
            // Read from the recreated form, so the fields checked below prove the state was kept
            // across recreation.
            ReturnHomeModel sent = form.getReturnHomeModel();
            assertNotNull("the request carries its day and time", sent.datetime_requested);
            // Expects tomorrow at 17:30; Calendar.add rolls over month and year ends.
            Calendar tomorrow = Calendar.getInstance();
            tomorrow.add(Calendar.DATE, 1);
            tomorrow.set(Calendar.HOUR_OF_DAY, 17);
            tomorrow.set(Calendar.MINUTE, 30);
            // Compared to the minute, so seconds and milliseconds are ignored; Locale.US keeps the
            // digits independent of the default locale.
            SimpleDateFormat minute = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
            assertEquals(minute.format(tomorrow.getTime()), minute.format(sent.datetime_requested));
            assertEquals("Walk", sent.method);
            assertEquals("Grandma Gia", sent.guardian_name);
            assertEquals("010-1234-5678", sent.guardian_phone);
        } finally {
            s.server.stop();
        }
    }

    /** Picks 17:30, walking home and Grandma Gia with her phone as the receiver. */
    private static void fill(ReturnHomeWriteActivity form) {
        form.findViewById(ViewIdConstants.edtReturnTime).performClick();
        // Tapping the time field opens a TimePickerDialog, which becomes the latest dialog.
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(17, 30);
        // updateTime only moves the picker; the positive button hands the time back to the form.
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        form.findViewById(ViewIdConstants.btnWalk).performClick();
        ((CustomStatefulLayout) form.findViewById(ViewIdConstants.edtReceiverName)).setText("Grandma Gia");
        ((CustomStatefulLayout) form.findViewById(ViewIdConstants.edtReceiverPhoneNumber)).setText("010-1234-5678");
    }

    /** Opens the signature sheet, signs it and waits until the form has sent the consent and closed. */
    private static void signAndSend(ReturnHomeWriteActivity form) throws InterruptedException {
        // Confirm opens a signature sheet as a dialog instead of sending right away.
        shadowOf(form).clickMenuItem(ViewIdConstants.menu_confirm);

        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Lets the sheet lay out before its drawing panel is looked up.
        idle(200);
        DrawPanel pad = find(sheet, DrawPanel.class);
        // A stroke of down, move and up events that share one down time, from (10, 10) through
        // (60, 40) to (90, 50), so the panel receives a drawn signature.
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 90, 50, 0));
        sheet.findViewById(R.id.tv_confirm).performClick();
        // Waits up to 300 rounds of 50 ms for the form to finish, which ends the wait once the
        // consent is sent.
        for (int i = 0; i < 300 && !form.isFinishing(); i++) {
            idle(50);
        }
    }
}

/*
 * Robolectric tests of the parent's attendance adjustment form, opened with only a "cal" extra for
 * the day. Each test reaches the form's views through the data-binding object of the content root
 * and fills the form. It signs and sends through signAndSend, then checks what the server stored
 * in s.store.adjustmentRequests. One test sends a new request. The other seeds a request for the
 * same day, expects the form to be filled from it, and expects a repeat send to leave the store at
 * one request.
 */
package com.dradalia.talsaro.rollbook.qr;

import static com.dradalia.talsaro.SignedIn.idle;
import static com.dradalia.talsaro.SignedIn.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.AttendanceAdjustFormBinding;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.data.KidsPreferences;
import com.dradalia.talsaro.picker.TimePicker;
import com.dradalia.talsaro.picker.TimePickerDialog;
import com.dradalia.talsaro.widget.DrawPanel;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A parent's adjustment request for a day, opened with the Intent that the QR rollbook calendar builds for a day without a record. */
@RunWith(RobolectricTestRunner.class)
public class RollbookAttendanceAdjustTest {

    @Test
    public void aParentAsksForALateArrivalWithASignatureAndTheCentreHoldsIt() throws Exception {
        SignedIn s = SignedIn.as("parent");
        try {
            KidsPreferences.getInstance().putString("kage_default_api", s.server.baseUrl()).commit();
            Calendar day = Calendar.getInstance();
            Intent open = new Intent(RuntimeEnvironment.getApplication(), RollbookAttendanceAdjustActivity.class).putExtra("cal", day);
            RollbookAttendanceAdjustActivity form = Robolectric.buildActivity(RollbookAttendanceAdjustActivity.class, open).setup().visible().get();
            idle(300);
            // The first child of android.R.id.content is the form's layout root, and
            // DataBindingUtil.getBinding on it gives typed access to the form's views.
            AttendanceAdjustFormBinding b = DataBindingUtil.getBinding(((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0));

            b.tvEstimatedTime.performClick();
            idle(100);
            // The cast assumes the newest dialog is the time picker opened by the tap on the
            // estimated time.
            TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
            TimePicker picker = time.findViewById(ViewIdConstants.timePicker);
            // Hour 10 and minute 30, once accepted, are expected to reach the server as "10:30".
            picker.setCurrentHour(10);
            picker.setCurrentMinute(30);
            time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

            signAndSend(form, b);
            for (int i = 0; i < 300 && !form.isFinishing(); i++) {
                idle(50);
            }
            assertTrue("the form closes once sent", form.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
            // Exactly one request must be stored, and it must be the one this form sent.
            assertEquals(1, s.store.adjustmentRequests.size());
            JsonObject sent = s.store.adjustmentRequests.get(0);
            assertEquals(s.child.id, sent.get("child").getAsLong());
            // %tF formats the same Calendar as year-month-day, so date_adjusted must match the day
            // the form was opened for.
            assertEquals(String.format(Locale.ROOT, "%tF", day), sent.get("date_adjusted").getAsString());
            assertEquals("10:30", sent.get("estimated_time").getAsString());
            assertTrue("signed", sent.getAsJsonObject("signature").has("access_key"));
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void aSecondRequestForTheDayStartsFromTheLastOneAndIsRefusedAsADuplicate() throws Exception {
        SignedIn s = SignedIn.as("parent");
        try {
            KidsPreferences.getInstance().putString("kage_default_api", s.server.baseUrl()).commit();
            Calendar day = Calendar.getInstance();
            // Seeds an earlier request for the same child and day in the shape the server stores.
            JsonObject last = new JsonObject();
            last.addProperty("id", 1);
            last.addProperty("center_id", s.center.id);
            last.addProperty("child", s.child.id);
            last.addProperty("date_adjusted", String.format(Locale.ROOT, "%tF", day));
            last.addProperty("estimated_time", "09:45");
            last.addProperty("state", "1");
            last.addProperty("state_reason", 0);
            last.addProperty("note", "Dentist");
            s.store.adjustmentRequests.add(last);
            Intent open = new Intent(RuntimeEnvironment.getApplication(), RollbookAttendanceAdjustActivity.class).putExtra("cal", day);
            RollbookAttendanceAdjustActivity form = Robolectric.buildActivity(RollbookAttendanceAdjustActivity.class, open).setup().visible().get();
            idle(500);
            // On opening, the form first asks whether to start from the earlier request;
            // confirming fills the note and the time from it.
            ShadowDialog.getLatestDialog().findViewById(ViewIdConstants.lblConfirm).performClick();
            idle(100);
            AttendanceAdjustFormBinding b = DataBindingUtil.getBinding(((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0));
            assertEquals("the last request's note is taken", "Dentist", b.etMemo.getText().toString());
            assertEquals("09:45", b.tvEstimatedTime.getText().toString());

            signAndSend(form, b);
            idle(500);
            // The duplicate answer shows a notice, and confirming it must close the form with
            // RESULT_OK while the store keeps one request.
            ShadowDialog.getLatestDialog().findViewById(ViewIdConstants.lblConfirm).performClick();
            for (int i = 0; i < 100 && !form.isFinishing(); i++) {
                idle(50);
            }
            assertTrue("the duplicate's notice closes the form", form.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
            assertEquals("the centre keeps one request a day", 1, s.store.adjustmentRequests.size());
        } finally {
            s.server.stop();
        }
    }

    /** Signs on the form's pad, waits for the signature to upload, and sends the form. */
    private static void signAndSend(RollbookAttendanceAdjustActivity form, AttendanceAdjustFormBinding b) throws Exception {
        // Opens the signature sheet, then draws one stroke of down, move and up on its DrawPanel.
        b.btnSignature.performClick();
        idle(200);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        DrawPanel pad = find(sheet, DrawPanel.class);
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 90, 50, 0));
        sheet.findViewById(R.id.tv_confirm).performClick();
        // The button's text switching to the confirm label is the sign that the upload has
        // finished. The loop waits up to 200 rounds for it, so the form is not sent without its
        // signature key.
        for (int i = 0; i < 200 && !form.getString(R.string.attendance_adjust_form_signature_confirm_button)
                .contentEquals(b.btnSignature.getText()); i++) {
            idle(50);
        }

        // Sends the form and confirms the send dialog; the caller then waits for the form to
        // close.
        b.btnApplication.performClick();
        idle(100);
        ShadowDialog.getLatestDialog().findViewById(ViewIdConstants.lblConfirm).performClick();
    }
}

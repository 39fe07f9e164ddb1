/*
 * Drives the medication list and write screens as a teacher and as a parent, with requests seeded
 * into the server's store before each screen opens. Each test builds the list activity from a
 * plain intent and polls the window for text. Write screens are built from the intent the list
 * started. sendSignedRequest is shared with MedicationReplyTest and fills the form, draws a
 * signature and sends it. Every test stops the server in finally, so a failed assertion does not
 * leave it running.
 */
package com.dradalia.talsaro.presentation.medication;

import static com.dradalia.talsaro.SignedIn.idle;
import static com.dradalia.talsaro.SignedIn.find;
import static com.dradalia.talsaro.SignedIn.awaitText;
import static com.dradalia.talsaro.SignedIn.findText;
import static com.dradalia.talsaro.presentation.notice.NoticeReadWriteTest.runUpload;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.data.KidsPreferences;
import com.dradalia.talsaro.widget.DrawPanel;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.Store;

/** Medication requests as the home menu opens them, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MedicationBoardTest {

    @Test
    public void aTeacherSeesTheRequestsOfHerClassOnly() throws Exception {
        // The teacher's own class and child come with the sign-in, and a second class is added so
        // that one request falls outside it.
        SignedIn s = SignedIn.as("teacher");
        try {
            Store.Account parent = s.store.account("parent");
            Store.ClassRoom moons = s.store.addClass(s.center, "Moons");
            Store.Child leo = s.store.addChild(parent, "Leo", "2023-07-02", "male");
            s.store.enroll(leo, moons);
            s.store.post("medication", parent, s.center, s.classRoom, s.child, "syrup", "a cough");
            // Leo is enrolled only in Moons, so his request must stay off the teacher's list.
            s.store.post("medication", parent, s.center, moons, leo, "drops", "sore eyes");

            MedicationListActivity list = Robolectric.buildActivity(MedicationListActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), MedicationListActivity.class)).setup().get();
            // Waits up to 15000 for the text Mia, which the assertion takes as the sign that the
            // request for the teacher's class is listed.
            assertNotNull("the class's request is listed", awaitText(list.getWindow().getDecorView(), "Mia", 15000));
            // The list draws with its month header pinned over the rows.
            list.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)));
            // findText, unlike awaitText, looks once, so this checks the list after Mia has
            // already shown up.
            assertNull("another class's is not", findText(list.getWindow().getDecorView(), "Leo"));
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void aParentSendsARequestWithHerSignature() throws Exception {
        SignedIn s = SignedIn.as("parent");
        try {
            // Sends one request through the screens, so the store's first medication post is the
            // one the form produced.
            sendSignedRequest(s);
            Store.Post sent = s.store.posts("medication").get(0);
            assertEquals("a cough", sent.content);
            // The one image key comes from the signature uploaded in sendSignedRequest.
            assertEquals("the request carries the uploaded signature", 1, sent.imageKeys.size());
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void aParentWhoDeclinesToCopyHerLatestRequestKeepsTodayAsTheDay() throws Exception {
        SignedIn s = SignedIn.as("parent");
        try {
            // A request by this same parent already exists, so opening the write form brings up a
            // dialog offering to copy the latest one.
            s.store.post("medication", s.user, s.center, s.classRoom, s.child, "syrup", "a cough");
            MedicationListActivity list = Robolectric.buildActivity(MedicationListActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), MedicationListActivity.class)).setup().get();
            assertNotNull(awaitText(list.getWindow().getDecorView(), "Mia", 15000));
            list.findViewById(ViewIdConstants.fltWrite).performClick();
            MedicationWriteActivity form = Robolectric.buildActivity(MedicationWriteActivity.class,
                    shadowOf(list).getNextStartedActivity()).setup().visible().get();
            // Polls up to 300 times for the latest dialog's cancel label; if no dialog appears, no
            // stays null and the click below fails the test.
            View no = null;
            for (int i = 0; i < 300 && no == null; i++) {
                idle(50);
                no = ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().findViewById(ViewIdConstants.lblCancel);
            }
            no.performClick();
            // Declining the copy leaves the date as today in ISO form, for example 2024-05-01,
            // rather than the copied request's day.
            assertEquals(java.time.LocalDate.now().toString(), form.getMedicationItem().date_medicated);
        } finally {
            s.server.stop();
        }
    }

    /** The signed-in parent writes a request for a cough from the list's write button, signs it and sends it. */
    static void sendSignedRequest(SignedIn s) throws Exception {
        // Points the kage_default_api preference at this server before any screen is built.
        KidsPreferences.getInstance().putString("kage_default_api", s.server.baseUrl()).commit();
        MedicationListActivity list = Robolectric.buildActivity(MedicationListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MedicationListActivity.class)).setup().get();
        // Gives the list time to load before its write button is clicked.
        idle(2000);
        list.findViewById(ViewIdConstants.fltWrite).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        // The write button must start the write activity; the form is then built from that very
        // intent, so its extras reach it.
        assertEquals(MedicationWriteActivity.class.getName(), open.getComponent().getClassName());

        MedicationWriteActivity form = Robolectric.buildActivity(MedicationWriteActivity.class, open).setup().visible().get();
        ((TextView) form.findViewById(ViewIdConstants.etSymptom)).setText("a cough");
        ((TextView) form.findViewById(ViewIdConstants.tvMedicineTypeContents)).setText("syrup");
        ((TextView) form.findViewById(ViewIdConstants.etDosage)).setText("5 ml");
        ((TextView) form.findViewById(ViewIdConstants.etInjectionTime)).setText("after lunch");
        // Opens the signature sheet as a dialog, whose decor view is searched for the draw panel.
        form.findViewById(ViewIdConstants.lblRequestSign).performClick();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        idle(200);
        DrawPanel pad = find(sheet, DrawPanel.class);
        long t = SystemClock.uptimeMillis();
        // One stroke: down at (10,10), a move to (60,40) ten milliseconds later and up at (90,50)
        // after twenty, so the pad holds a drawing when confirmed.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 90, 50, 0));
        sheet.findViewById(R.id.tv_confirm).performClick();
        // The form shows Signed once the signature has been uploaded, within 15000.
        assertNotNull("the signature is uploaded", awaitText(form.getWindow().getDecorView(), "Signed", 15000));
        shadowOf(form).clickMenuItem(ViewIdConstants.menu_confirm);
        // Runs the pending upload so the request is in the store when this returns.
        runUpload();
    }
}

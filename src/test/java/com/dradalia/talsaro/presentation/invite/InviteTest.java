/*
 * Covers three invite flows, each with its own server from SignedIn that is stopped in finally.
 * First, the parent entry of this package's InviteUserTypeActivity opens InviteUserActivity for a
 * result, and sending from it stores a parent invitation for the picked class and raises the
 * InviteStampCount preference. Second, the teacher entry of the older com.dradalia.talsaro screen
 * opens its form in teacher mode for a result. Third, InviteNurseryActivity sends a hand-typed
 * phone number as a recommendation. Success is judged by what the server's store holds, polled
 * because the sends complete asynchronously. The class config gives every test a 480 by 800 dp
 * screen.
 */
package com.dradalia.talsaro.presentation.invite;

import static com.dradalia.talsaro.SignedIn.awaitNextActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.SignedIn;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import server.Store;

/** Inviting a parent, as the admin hub's invite entry starts it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class InviteTest {

    @Test
    public void theHeadInvitesAParentToAClassByPhone() throws Exception {
        SignedIn s = SignedIn.seeded("admin");
        try {
            s.center.phone = "02-123-4567";
            Intent main = SignedIn.login("user", "pass1234");
            // A null intent skips this step. Otherwise the display-name step runs first, because
            // login did not go straight to MainActivity.
            if (main != null && !main.getComponent().getClassName().endsWith(".MainActivity")) {
                SignedIn.pickDisplayName(main);
            }

            InviteUserTypeActivity type = Robolectric.buildActivity(InviteUserTypeActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), InviteUserTypeActivity.class)).setup().get();
            // The entry is found by the invite_parent text it shows, waiting up to 3 seconds,
            // rather than by a view id.
            SignedIn.awaitSeen(type.getWindow().getDecorView(), type.getString(R.string.invite_parent), 3000).performClick();
            Intent next = awaitNextActivity(type, 3000);
            assertNotNull("the parent entry opens the invite form", next);
            assertEquals(InviteUserActivity.class.getName(), next.getComponent().getClassName());
            // A request code of zero or more marks a start for a result; a plain startActivity
            // records -1.
            assertTrue("the form is opened for its result", shadowOf(type).getNextStartedActivityForResult().requestCode >= 0);

            InviteUserActivity form = Robolectric.buildActivity(InviteUserActivity.class, next).setup().get();
            // The preset count of 3 is the baseline for the stamp check below: the wait loop ends
            // once the count leaves 3, and the assertion expects exactly 4.
            form.getPref().putInt("InviteStampCount", 3).commit();
            ((EditText) form.findViewById(R.id.edt_number)).setText("01012345678");
            form.findViewById(R.id.tv_select_class).performClick();
            // The class picker is an AlertDialog list. Clicking position 0 picks the first class,
            // which the assertion below expects to be the seeded classRoom.
            ListView classes = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            classes.performItemClick(null, 0, 0);
            form.findViewById(R.id.layoutInviteAction).performClick();

            Store.Invitation sent = null;
            // Polls up to 300 rounds, each 50 ms of looper time plus a 20 ms sleep, for an
            // invitation keyed by the typed number.
            for (int i = 0; i < 300 && sent == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
                sent = s.store.invitation("01012345678");
            }
            assertNotNull("the server holds the invitation", sent);
            assertEquals("parent", sent.type);
            assertEquals(s.classRoom.id, sent.classId);
            // The stamp count may change later than the store sees the invitation, so it gets its
            // own wait of up to 100 rounds.
            for (int i = 0; i < 100 && form.getPref().getInt("InviteStampCount", 0) == 3; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
            }
            assertEquals("the sent invite adds to the stamps kept", 4, form.getPref().getInt("InviteStampCount", 0));
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void theOlderInviteEntryOpensTheTeacherFormForItsResult() throws Exception {
        SignedIn s = SignedIn.as("admin");
        try {
            // This is the older screen in the com.dradalia.talsaro package. It is named in full
            // because classes with the same simple names live in this package.
            com.dradalia.talsaro.InviteUserTypeActivity type = Robolectric.buildActivity(com.dradalia.talsaro.InviteUserTypeActivity.class).setup().get();
            type.findViewById(R.id.lblInviteTeacher).performClick();
            ShadowActivity.IntentForResult next = shadowOf(type).getNextStartedActivityForResult();
            assertEquals(com.dradalia.talsaro.InviteUserActivity.class.getName(), next.intent.getComponent().getClassName());
            // The -1 default makes a missing mode extra fail the comparison instead of passing by
            // accident.
            assertEquals("the form invites a teacher", com.dradalia.talsaro.InviteUserActivity.MODE_INVITE_TEACHER, next.intent.getIntExtra("mode", -1));
            assertTrue("the form is opened for its result", next.requestCode >= 0);
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void theHeadRecommendsTheAppToAnotherCentreByPhone() throws Exception {
        SignedIn s = SignedIn.as("admin");
        try {
            InviteNurseryActivity invite = Robolectric.buildActivity(InviteNurseryActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), InviteNurseryActivity.class)).setup().get();
            invite.findViewById(R.id.layoutPlus).performClick();
            // typed by hand, not from the contacts
            ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
            ViewGroup rows = invite.findViewById(R.id.layoutUserList);
            // SignedIn.find pulls the EditText out of the first added row, so the test does not
            // depend on the row's exact layout.
            SignedIn.find(rows.getChildAt(0), EditText.class).setText("01098765432");
            invite.findViewById(R.id.btnInvite).performClick();
            for (int i = 0; i < 300 && s.store.recommendations.isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
            }
            assertEquals("the server keeps the recommendation", 1, s.store.recommendations.size());
            // Each recommendation is a JSON object, read here with get and getAsString, and must
            // carry the typed number under phone.
            assertEquals("01098765432", s.store.recommendations.get(0).get("phone").getAsString());
        } finally {
            s.server.stop();
        }
    }
}

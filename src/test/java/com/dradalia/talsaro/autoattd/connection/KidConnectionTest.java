/*
 * Exercises the kid connection screens with an admin session. A support-system child is added to
 * the centre's data before the management screen loads, so its row can be found by the text "Mia
 * S.". The first test goes from that row to the app's children list, picks "Mia", saves and
 * confirms the dialog. It polls until the screen finishes, then checks that the care child carries
 * the app child's id and that the result is RESULT_OK. The second test recreates the children
 * screen and checks that the adapter's row count is unchanged.
 */
package com.dradalia.talsaro.autoattd.connection;

import static com.dradalia.talsaro.SignedIn.awaitNextActivity;
import static com.dradalia.talsaro.SignedIn.awaitText;
import static com.dradalia.talsaro.SignedIn.setupLoaded;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ActivityTalsaroChildrenBinding;
import app.databinding.ViewKidConnectionBinding;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.autoattd.talsaro.TalsaroChildrenActivity;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The kid connection: a child of the childcare support system is connected with the app's child, as the settings menu opens it. */
@RunWith(RobolectricTestRunner.class)
public class KidConnectionTest {

    @Test
    public void theHeadConnectsASupportSystemChildWithTheAppsChild() throws Exception {
        SignedIn s = SignedIn.as("admin");
        try {
            // The test keeps this reference after adding it to the centre. The final assertion
            // reads "child_id" from it, so that assertion relies on the connect step updating the
            // stored object in place.
            JsonObject care = new JsonObject();
            care.addProperty("id", 501);
            care.addProperty("key", "KR0000123456");
            care.addProperty("name", "Mia S.");
            s.center.careChildren.add(care);
            // setupLoaded is given the recycler view's id. The text lookup below still waits up to
            // 10 s for the row to be bound.
            KidConnectionManagementActivity page = setupLoaded(Robolectric.buildActivity(KidConnectionManagementActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), KidConnectionManagementActivity.class)), R.id.kidConnectionRecyclerView).get();
            View row = awaitText(page.getWindow().getDecorView(), "Mia S.", 10000);
            assertNotNull("the support system's child is listed", row);
            // awaitText returns the view that shows the text, which can be nested inside the row.
            // The loop climbs parents to the direct child of the RecyclerView, the item root whose
            // binding DataBindingUtil can return.
            while (!(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            ((ViewKidConnectionBinding) DataBindingUtil.getBinding(row)).clickableTalsaroChildView.performClick();
            // The row's clickable view starts the children screen, and the assertion below checks
            // which class was started.
            Intent open = awaitNextActivity(page, 5000);
            assertEquals(TalsaroChildrenActivity.class.getName(), open.getComponent().getClassName());

            TalsaroChildrenActivity children = setupLoaded(Robolectric.buildActivity(TalsaroChildrenActivity.class, open), R.id.talsaroChildrenRecyclerView).get();
            View child = awaitText(children.getWindow().getDecorView(), "Mia", 10000);
            assertNotNull("the app's child is offered", child);
            while (!(child.getParent() instanceof RecyclerView)) {
                child = (View) child.getParent();
            }
            child.performClick();
            // Runs the work the selection posted, so the save button acts on the chosen child.
            shadowOf(Looper.getMainLooper()).idle();
            ((ActivityTalsaroChildrenBinding) children.getBinding()).saveTalsaroChildButton.performClick();
            // 200 ms of looper time lets the confirmation dialog show. The newest entry of
            // getShownDialogs is taken as that dialog.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            Dialog confirm = shown.get(shown.size() - 1);
            assertTrue("the screen asks before it connects", confirm.isShowing());
            confirm.findViewById(ViewIdConstants.lblConfirm).performClick();
            // Finishing is the screen's sign that the connect request came back. The loop allows
            // up to 300 rounds of looper time mixed with real sleep.
            for (int i = 0; i < 300 && !children.isFinishing(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
            }
            // getAsLong needs the property to exist, so a connect that never reached the server
            // fails here with an exception rather than with an inequality.
            assertEquals("the server links the two", s.child.id, care.get("child_id").getAsLong());
            assertEquals(Activity.RESULT_OK, shadowOf(children).getResultCode());
        } finally {
            s.server.stop();
        }
    }

    /**
     * Uses the same seeded care child and the same path to the children screen as the test above,
     * up to the point where "Mia" is shown.
     */
    @Test
    public void theAppsChildrenAreListedOnceAfterTheScreenIsRecreated() throws Exception {
        SignedIn s = SignedIn.as("admin");
        try {
            JsonObject care = new JsonObject();
            care.addProperty("id", 501);
            care.addProperty("key", "KR0000123456");
            care.addProperty("name", "Mia S.");
            s.center.careChildren.add(care);
            KidConnectionManagementActivity page = setupLoaded(Robolectric.buildActivity(KidConnectionManagementActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), KidConnectionManagementActivity.class)), R.id.kidConnectionRecyclerView).get();
            View row = awaitText(page.getWindow().getDecorView(), "Mia S.", 10000);
            while (!(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            ((ViewKidConnectionBinding) DataBindingUtil.getBinding(row)).clickableTalsaroChildView.performClick();
            // The controller is kept rather than the activity, because recreate() replaces the
            // activity and children.get() then returns the new one.
            ActivityController<TalsaroChildrenActivity> children =
                    setupLoaded(Robolectric.buildActivity(TalsaroChildrenActivity.class, awaitNextActivity(page, 5000)), R.id.talsaroChildrenRecyclerView);
            assertNotNull("the app's child is offered", awaitText(children.get().getWindow().getDecorView(), "Mia", 10000));
            // The count is taken once "Mia" shows. With one app child it is 1, and after
            // recreation it must be 1 again, not 2.
            int rows = ((ActivityTalsaroChildrenBinding) children.get().getBinding()).talsaroChildrenRecyclerView.getAdapter().getItemCount();

            children.recreate();
            // Gives the recreated screen a second to reload its list before the count is compared.
            SignedIn.idle(1000);
            assertEquals("the same rows, not twice", rows,
                    ((ActivityTalsaroChildrenBinding) children.get().getBinding()).talsaroChildrenRecyclerView.getAdapter().getItemCount());
        } finally {
            s.server.stop();
        }
    }
}

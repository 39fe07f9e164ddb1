/*
 * Runs the main screen end to end for a parent with two children. It seeds a parent account and
 * adds a second centre, with its own head account and a class holding a second child of the same
 * parent. After logging in it builds the main activity from the intent login returns. It then
 * opens the drawer, finds and clicks the row for the second class, and checks that the current
 * role number and the toolbar title move to that child and centre.
 */
package com.dradalia.talsaro.role;

import static com.dradalia.talsaro.SignedIn.awaitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dradalia.talsaro.MainActivity;
import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.UserDisplayNameActivity;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.manager.InfoManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Store;

/** The main screen's role drawer: a parent of two children switches to the other child's class, in another centre. */
@RunWith(RobolectricTestRunner.class)
public class SwitchChildTest {

    @Test
    public void aParentSwitchesToTheOtherChildFromTheDrawer() throws Exception {
        SignedIn s = SignedIn.seeded("parent");
        try {
            // The second centre has its own head account, so the new child sits in a centre the
            // first child is not in.
            Store.Center other = s.store.addCenter(s.store.addAccount("head2", "head1234", "admin", "Hugo Head"), "Moon Valley Kindergarten", "kindergarten");
            Store.Child leo = s.store.addChild(s.user, "Leo", "2023-05-01", "male");
            s.store.enroll(leo, s.store.addClass(other, "Moons"));
            // Login returns the next screen's intent; when that is the display-name screen, the
            // step is passed and its returned intent is used, so the main activity gets the intent
            // that follows it.
            Intent next = SignedIn.login("user", "pass1234");
            if (UserDisplayNameActivity.class.getName().equals(next.getComponent().getClassName())) {
                next = SignedIn.pickDisplayName(next);
            }
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            // The first seeded child is current before any switch, so the check after the click
            // shows that the click changed it.
            assertEquals("the first child is the current one", s.child.id, InfoManager.myRole.getRoleNo());
            assertEquals("Sunny Days Nursery", ((TextView) main.findViewById(ViewIdConstants.toolbar_title_text_view)).getText().toString());
            ((DrawerLayout) main.findViewById(ViewIdConstants.layoutDrawer)).openDrawer(GravityCompat.START, false);
            ListView drawer = main.findViewById(ViewIdConstants.list_drawer);
            // Scrolling to the last row makes the list build views near its end, where awaitText
            // can then search for the added class for up to 10 seconds.
            drawer.setSelection(drawer.getCount() - 1);
            View row = awaitText(drawer, "Moons", 10000);
            assertNotNull("the drawer lists the other child's class", row);
            // awaitText may return a text view nested inside a row; climbing until the parent is
            // the list itself yields the row view, which the click below is given.
            while (row.getParent() != drawer) {
                row = (View) row.getParent();
            }
            int position = drawer.getPositionForView(row);
            // performItemClick calls the list's item click listener with the row, its position and
            // its id, as a tap would.
            drawer.performItemClick(row, position, drawer.getItemIdAtPosition(position));
            // The role number is checked at once after the click, while the title is awaited
            // because it changes only later.
            assertEquals(leo.id, InfoManager.myRole.getRoleNo());
            TextView title = main.findViewById(ViewIdConstants.toolbar_title_text_view);
            assertNotNull("the title names the other child's centre once it has arrived",
                    awaitText(title, "Moon Valley Kindergarten", 10000));
        } finally {
            // Stopping the server in finally releases it even when an assertion fails.
            s.server.stop();
        }
    }
}

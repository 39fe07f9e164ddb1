/*
 * Adds to a seeded store a new account with one child enrolled in the session's class, and signs
 * in with it, which leads to the name screen. Text is typed into the screen's own-name field and
 * confirmed through the menu, and the nickname that InfoManager then holds must equal the typed
 * text. The server is stopped in finally.
 */
package com.dradalia.talsaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.dradalia.talsaro.manager.InfoManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.Store;

/** The display-name screen of a first login: below the offered names, the user's own name can be typed and kept. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class UserDisplayNameTest {

    @Test
    public void aTypedOwnNameBelowTheOfferedOnesIsKept() throws Exception {
        SignedIn s = SignedIn.seeded("parent");
        try {
            // An account that has not signed in on this device yet (the device keeps each account's name).
            Store.Account nina = s.store.addAccount("nina", "pass1234", "parent", "Nina Noh");
            s.store.enroll(s.store.addChild(nina, "Noa", "2021-05-02", "male"), s.classRoom);
            Intent next = SignedIn.login("nina", "pass1234");
            assertEquals(UserDisplayNameActivity.class.getName(), next.getComponent().getClassName());
            UserDisplayNameActivity names = Robolectric.buildActivity(UserDisplayNameActivity.class, next).setup().get();
            SignedIn.idle(300);
            // find looks inside the displayEdit view for an EditText; the assertion below then
            // requires it to be shown with a size.
            EditText own = SignedIn.find(names.findViewById(ViewIdConstants.displayEdit), EditText.class);
            assertTrue("the own-name row is on the screen", own != null && SignedIn.seen(own));
            own.requestFocus();
            own.setText("Noa's mum");
            // The confirm item is pressed through the activity's shadow as a menu click, not as a
            // touch on a view.
            shadowOf(names).clickMenuItem(ViewIdConstants.menu_confirm);
            assertNotNull("the name screen moves on", SignedIn.awaitNextActivity(names, 15000));
            assertEquals("Noa's mum", InfoManager.getUserNickname());
        } finally {
            s.server.stop();
        }
    }
}

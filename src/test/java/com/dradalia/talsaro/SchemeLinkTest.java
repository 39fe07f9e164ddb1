/*
 * Drives a deep link through the whole signed-out path. SchemeActivity hands off to the splash and
 * parks the incoming Intent in InfoManager.mStoredIntent. The splash moves on to login, and login
 * leads to the main screen, with a display-name pick on a first sign-in. The main screen then
 * opens the parked link in the web view and clears the stored Intent. The server is stopped in
 * finally whatever the assertions do.
 */
package com.dradalia.talsaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.presentation.entry.EntryActivity;
import com.dradalia.talsaro.presentation.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A deep link from outside opens SchemeActivity, as the manifest's intent filter does; one that comes while signed out opens after the login. */
@RunWith(RobolectricTestRunner.class)
public class SchemeLinkTest {

    @Test
    public void aLinkWhileSignedOutIsKeptThroughTheLoginAndOpensOnTheMainScreen() throws Exception {
        // seeded rather than as, so nobody is signed in when the link arrives.
        SignedIn s = SignedIn.seeded("parent");
        try {
            // The url parameter is percent-encoded; the web view must receive it decoded, as
            // checked below.
            Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("talsaro://webview?url=http%3A%2F%2F127.0.0.1%2Fpage"));
            SchemeActivity scheme = Robolectric.buildActivity(SchemeActivity.class, link).setup().get();
            Intent next = shadowOf(scheme).getNextStartedActivity();
            assertEquals(EntryActivity.class.getName(), next.getComponent().getClassName());
            // assertSame: the very Intent that arrived is kept for later, not a rebuilt one.
            assertSame(link, InfoManager.mStoredIntent);
            assertTrue(scheme.isFinishing());
            EntryActivity splash = Robolectric.buildActivity(EntryActivity.class, next).setup().get();
            assertEquals("the splash leads to the login", LoginActivity.class.getName(),
                    SignedIn.awaitNextActivity(splash, 10000).getComponent().getClassName());
            Intent main = SignedIn.login("user", "pass1234");
            if (UserDisplayNameActivity.class.getName().equals(main.getComponent().getClassName())) {
                main = SignedIn.pickDisplayName(main);
            }
            MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();

            // Nothing is pressed here: the main screen starts the web view on its own once its
            // looper runs.
            Intent opened = SignedIn.awaitNextActivity(home, 3000);
            assertEquals(WebviewActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals("http://127.0.0.1/page", opened.getStringExtra(WebviewActivity.PARAM_URL));
            assertNull("the link opens once", InfoManager.mStoredIntent);
        } finally {
            s.server.stop();
        }
    }
}

/*
 * Checks that the album list shows a teacher only her own class's albums. One album is seeded in
 * her class. Another is seeded by the head account in a second class, "Moons", of the same centre.
 * The list screen is then built and its decor view is searched for both titles.
 */
package com.dradalia.talsaro.presentation.album;

import static com.dradalia.talsaro.SignedIn.awaitText;
import static com.dradalia.talsaro.SignedIn.findText;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.dradalia.talsaro.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Store;

/** Albums as the home menu opens them, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AlbumBoardTest {

    @Test
    public void aTeacherSeesHerClassAlbumsNotAnotherClass() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            Store.Account head = s.store.account("head");
            // The second class sits in the same centre, so only the class tells the two albums
            // apart.
            Store.ClassRoom moons = s.store.addClass(s.center, "Moons");
            s.store.post("album", s.user, s.center, s.classRoom, null, "Park day", "Photos from the park.");
            s.store.post("album", head, s.center, moons, null, "Farm day", "Photos from the farm.");

            AlbumListActivity list = Robolectric.buildActivity(AlbumListActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), AlbumListActivity.class)).setup().get();
            // Waits up to 15 s for the list to load her album's title.
            assertNotNull("the class album is listed", awaitText(list.getWindow().getDecorView(), "Park day", 15000));
            // This is checked without waiting. Once "Park day" has shown, the list has loaded, and
            // the same load would have brought "Farm day" had it been let through.
            assertNull("another class's is not", findText(list.getWindow().getDecorView(), "Farm day"));
        } finally {
            s.server.stop();
        }
    }
}

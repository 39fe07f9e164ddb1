/*
 * Checks the notice list's class filter as it runs through a separate filter screen started for a
 * result. The head account sees every class, so the test seeds notices in two classes, opens the
 * filter from the list's menu and picks one class. chooseInFilter then builds
 * FilterClassChildActivity from the started Intent, taps a row, applies it, and returns the result
 * Intent to the list. It waits until the filtered-out text disappears, and it is public so that
 * other boards' tests can reuse it.
 */
package com.dradalia.talsaro.presentation.notice;

import static com.dradalia.talsaro.SignedIn.awaitText;
import static com.dradalia.talsaro.SignedIn.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dradalia.talsaro.FilterClassChildActivity;
import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.ViewIdConstants;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import server.Store;

/** The notice board's class filter, opened from the board's menu, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class NoticeFilterTest {

    @Test
    public void theHeadFiltersTheNoticesByOneClass() throws Exception {
        // Signed in as admin the list spans every class, which is why Moons trip shows before any
        // filter is set.
        SignedIn s = SignedIn.as("admin");
        try {
            Store.ClassRoom moons = s.store.addClass(s.center, "Moons");
            s.store.post("notice", s.user, s.center, s.classRoom, null, "Picnic", "The Stars go to the park.");
            s.store.post("notice", s.user, s.center, moons, null, "Moons trip", "The Moons visit the farm.");
            NoticeListActivity list = Robolectric.buildActivity(NoticeListActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), NoticeListActivity.class)).setup().get();
            View board = list.getWindow().getDecorView();
            assertNotNull("the head sees every class's notices", awaitText(board, "Moons trip", 15000));

            // The filter menu item starts the filter screen for a result, which chooseInFilter
            // picks up next.
            shadowOf(list).clickMenuItem(ViewIdConstants.menuFilter);
            // Choosing Stars, the seeded class of s.classRoom, must leave Picnic and drop Moons
            // trip.
            chooseInFilter(list, "Stars", "Moons trip");
            assertNull("another class's notice is filtered out", findText(board, "Moons trip"));
            assertNotNull("the chosen class's notice stays", awaitText(board, "Picnic", 5000));
        } finally {
            s.server.stop();
        }
    }

    /**
     * In the filter screen that the list has just opened, picks the row with the given text and
     * applies it; waits until the list no longer shows the given text.
     */
    public static void chooseInFilter(Activity list, String rowText, String goneText) throws InterruptedException {
        // Must run right after the menu click, since it consumes the next activity the list
        // started for a result.
        ShadowActivity.IntentForResult toFilter = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(FilterClassChildActivity.class.getName(), toFilter.intent.getComponent().getClassName());
        FilterClassChildActivity filter = Robolectric.buildActivity(FilterClassChildActivity.class, toFilter.intent).setup().get();
        View row = awaitText(filter.getWindow().getDecorView(), rowText, 5000);
        assertNotNull("the filter lists " + rowText, row);
        // The row's text view has no click listener of its own, so climb to the ancestor that has
        // one.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        // Apply finishes the filter screen with RESULT_OK and the chosen class in its result
        // Intent.
        shadowOf(filter).clickMenuItem(ViewIdConstants.menuApply);
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        // The result goes back under the same request Intent, which is what makes the list filter
        // and reload.
        shadowOf(list).receiveResult(toFilter.intent, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        View board = list.getWindow().getDecorView();
        // The reload is asynchronous: each round advances the looper 50 ms and sleeps 20 ms, for
        // up to 300 rounds, stopping early once goneText has left the board.
        for (int i = 0; i < 300 && findText(board, goneText) != null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }
}

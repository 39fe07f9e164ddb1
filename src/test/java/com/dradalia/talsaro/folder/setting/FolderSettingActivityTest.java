/*
 * Drives the folder settings screen through its view model, against a running server. A folder is
 * added to the store before the screen opens. The test then waits until the list shows that
 * folder, types a padded name, adds it, and waits until the server's list holds both. The await
 * helper runs the main looper in steps so that asynchronous loads can post their results.
 */
package com.dradalia.talsaro.folder.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dradalia.talsaro.SignedIn;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Setting up the centre's notice folders, opened as the folder list's settings item opens it. */
@RunWith(RobolectricTestRunner.class)
public class FolderSettingActivityTest {

    /**
     * Polls up to 15000 ms of looper time in 50 ms steps, which is 300 rounds. Each round idles
     * the main looper and sleeps 20 ms of real time so background threads can finish. On timeout
     * it returns quietly, and the following assertion reports the failure.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int t = 0; t < 15000 && !done.getAsBoolean(); t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /**
     * Rows whose title is empty are left out, so the count and the expected list hold only named
     * items.
     */
    private static List<String> titles(FolderSettingViewModel vm) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < vm.getItemCount(); i++) {
            if (!vm.getItemTitle(i).isEmpty()) {
                titles.add(vm.getItemTitle(i));
            }
        }
        return titles;
    }

    /** The centre's head adds an open folder by name; it comes last in the list, from the server. */
    @Test
    public void theHeadAddsAFolder() throws Exception {
        SignedIn s = SignedIn.as("admin");
        try {
            s.store.addFolder(s.center, s.user, "Trips");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), FolderSettingActivity.class);
            FolderSettingActivity screen = Robolectric.buildActivity(FolderSettingActivity.class, intent).setup().get();
            FolderSettingViewModel vm = (FolderSettingViewModel) screen.getVM();
            // Waits for the first load before typing, so the count of 2 checked below really comes
            // from the added folder.
            await(() -> titles(vm).size() == 1);

            // Spaces surround the name, but the expected list holds "Menus", so they must be
            // dropped before the folder shows in the list.
            vm.getTxtFolderName().setValue("  Menus ");
            vm.addFolder();
            await(() -> titles(vm).size() == 2);
            assertEquals(List.of("Trips", "Menus"), titles(vm));
        } finally {
            // Sits in finally so the server stops whether or not an assertion fails.
            s.server.stop();
        }
    }
}

/*
 * Opens FolderSelectActivity with a notice id in wr_id and drives its FolderSelectViewModel
 * directly. Between steps it waits on the view model's state while the main looper and background
 * work advance. The first test saves a folder choice and reopens the screen to see it stored. The
 * second test saves for a notice the store never had and confirms the resulting dialog. Both tests
 * stop the server in finally.
 */
package com.dradalia.talsaro.folder.select;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.ViewIdConstants;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.Store;

/** Choosing the folders of a notice, opened as the notice list and read screens open it. */
@RunWith(RobolectricTestRunner.class)
public class FolderSelectActivityTest {

    /**
     * Polls done at most 300 times, advancing the looper 50 ms and sleeping 20 ms each round; on
     * timeout it returns without failing, and the assertions after it report the failure.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int t = 0; t < 15000 && !done.getAsBoolean(); t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /**
     * The screen gets only the notice id; it loads the folders itself after setup.
     */
    private static FolderSelectActivity open(long noticeId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FolderSelectActivity.class);
        intent.putExtra("wr_id", noticeId);
        return Robolectric.buildActivity(FolderSelectActivity.class, intent).setup().get();
    }

    /** A teacher puts a notice in one of the centre's folders; the screen opened again shows it there. */
    @Test
    public void aTeacherPutsANoticeInAFolder() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            Store.Post notice = s.store.post("notice", s.user, s.center, s.classRoom, null, "Picnic", "On Friday.");
            s.store.addFolder(s.center, s.user, "Trips");
            s.store.addFolder(s.center, s.user, "Menus");
            FolderSelectActivity screen = open(notice.id);
            // getVM's declared type is not FolderSelectViewModel, so the cast is needed to reach
            // the folder methods.
            FolderSelectViewModel vm = (FolderSelectViewModel) screen.getVM();
            // Waits for both added folders; the second one added, "Menus", sits at index 1.
            await(() -> vm.getItemCount() == 2);
            assertEquals("Menus", vm.getItemTitle(1));

            vm.setSelectedPosition(1); // what a row's click does
            // FALSE means the selection now differs from the saved one.
            assertEquals(Boolean.FALSE, vm.isSameList().getValue());
            screen.getBinding().btnConfirm.performClick();
            // After confirm, isSameList turns TRUE once the save is done and the list is reloaded.
            await(() -> Boolean.TRUE.equals(vm.isSameList().getValue()));
            assertEquals("the list is reloaded as saved", Boolean.TRUE, vm.isSameList().getValue());

            // A fresh screen and view model read the saved state back: Trips (0) is unselected and
            // Menus (1) is selected.
            FolderSelectViewModel again = (FolderSelectViewModel) open(notice.id).getVM();
            await(() -> again.getItemCount() == 2);
            assertFalse(again.isSelectedPosition(0));
            assertTrue(again.isSelectedPosition(1));
        } finally {
            s.server.stop();
        }
    }

    /** Saving the folders of a notice that is gone says so, and its confirm closes the screen with result 2. */
    @Test
    public void aNoticeThatIsGoneClosesTheScreen() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            s.store.addFolder(s.center, s.user, "Trips");
            // No notice with id 987654 was created, so saving folders for it fails on the server
            // side.
            FolderSelectActivity screen = open(987654L);
            FolderSelectViewModel vm = (FolderSelectViewModel) screen.getVM();
            // One folder was added, so index 0 is Trips.
            await(() -> vm.getItemCount() == 1);
            vm.setSelectedPosition(0);
            screen.getBinding().btnConfirm.performClick();
            // the progress dialog shows first while saving; the confirm dialog comes after it
            await(() -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().findViewById(ViewIdConstants.lblConfirm) != null);

            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.findViewById(ViewIdConstants.lblConfirm).performClick();
            assertTrue(screen.isFinishing());
            // Confirming the dialog finishes the screen with result code 2.
            assertEquals(2, shadowOf(screen).getResultCode());
        } finally {
            s.server.stop();
        }
    }
}

/*
 * Tests PermissionActivity as reached through PermissionBuilder. The first test opens two requests
 * from one caller and needs each callback to get only its own permission's answer. The second
 * opens the share screen with its photo permissions refused, and both the permission screen and
 * the share screen must close. press idles the looper and clicks the button with the given label
 * in the newest dialog, and record gives a callback that appends "<name> granted" or "<name>
 * denied" to a shared list, so the order of answers can be asserted.
 */
package com.dradalia.talsaro.util.permission;

import static com.dradalia.talsaro.SignedIn.awaitNextActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.StringResourceIds;
import com.dradalia.talsaro.presentation.belvora.SharePhotoTest;
import com.dradalia.talsaro.presentation.belvora.view.BelvoRaActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The app's permission screen, as a screen that needs the photos asks through it. */
@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {

    private static void press(String label) {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View button = SignedIn.findText(dialog.getWindow().getDecorView(), label);
        button.performClick();
    }

    private static PermissionCallback record(String name, List<String> answers) {
        return new PermissionCallback() {
            @Override public void onGranted() { answers.add(name + " granted"); }
            @Override public void onDenied(List<String> denied) { answers.add(name + " denied"); }
        };
    }

    @Test
    public void aSecondRequestOpenedOverTheFirstAnswersEachCallerForItsOwnPermissions() {
        String camera = Manifest.permission.CAMERA, location = Manifest.permission.ACCESS_FINE_LOCATION;
        // Both permissions are denied at first, so each builder starts a permission screen instead
        // of answering at once.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(camera, location);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> answers = new ArrayList<>();
        new PermissionBuilder(caller).setPermissions(camera).checkPermissions(record("camera", answers));
        new PermissionBuilder(caller).setPermissions(location).checkPermissions(record("location", answers));
        // Location is granted only after both requests are made, while camera stays denied.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(location);
        Robolectric.buildActivity(PermissionActivity.class, shadowOf(caller).getNextStartedActivity()).setup();
        PermissionActivity first = Robolectric.buildActivity(PermissionActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        // Request code 1 with camera denied: by now the location callback must have answered
        // granted, and only the camera callback may get this denial.
        first.onRequestPermissionsResult(1, new String[] {camera}, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals(List.of("location granted", "camera denied"), answers);
    }

    @Test
    public void refusingThePhotosPermissionClosesTheShareScreen() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            String[] photos = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
            // With both media permissions denied, the share screen must ask through the permission
            // screen before it can go on.
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(photos);
            // The share intent carries a single byte.
            BelvoRaActivity share = Robolectric.buildActivity(BelvoRaActivity.class, SharePhotoTest.share(new byte[] {1})).setup().get();
            Intent ask = awaitNextActivity(share, 5000);
            assertEquals(PermissionActivity.class.getName(), ask.getComponent().getClassName());

            PermissionActivity permission = Robolectric.buildActivity(PermissionActivity.class, ask).setup().get();
            // Confirming the first dialog must request both media permissions together.
            press(permission.getString(StringResourceIds.confirm));
            assertEquals(2, shadowOf(permission).getLastRequestedPermission().requestedPermissions.length);
            permission.onRequestPermissionsResult(1, photos, new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
            // After both are denied, a second dialog appears, and cancelling it must finish the
            // permission screen and the share screen.
            press(permission.getString(StringResourceIds.cancel));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(permission.isFinishing());
            assertTrue("the share screen can't go on without the photos", share.isFinishing());
        } finally {
            s.server.stop();
        }
    }
}

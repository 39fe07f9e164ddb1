package com.dradalia.talsaro.util.permission;

import static com.dradalia.talsaro.SignedIn.awaitNextActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.StringResourceIds;
import com.dradalia.talsaro.presentation.belvora.SharePhotoTest;
import com.dradalia.talsaro.presentation.belvora.view.BelvoRaActivity;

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

    @Test
    public void refusingThePhotosPermissionClosesTheShareScreen() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            String[] photos = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(photos);
            BelvoRaActivity share = Robolectric.buildActivity(BelvoRaActivity.class, SharePhotoTest.share(new byte[] {1})).setup().get();
            Intent ask = awaitNextActivity(share, 5000);
            assertEquals(PermissionActivity.class.getName(), ask.getComponent().getClassName());

            PermissionActivity permission = Robolectric.buildActivity(PermissionActivity.class, ask).setup().get();
            press(permission.getString(StringResourceIds.confirm));
            assertEquals(2, shadowOf(permission).getLastRequestedPermission().requestedPermissions.length);
            permission.onRequestPermissionsResult(1, photos, new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
            press(permission.getString(StringResourceIds.cancel));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(permission.isFinishing());
            assertTrue("the share screen can't go on without the photos", share.isFinishing());
        } finally {
            s.server.stop();
        }
    }
}

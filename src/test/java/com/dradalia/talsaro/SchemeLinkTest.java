package com.dradalia.talsaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.presentation.entry.EntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A deep link from outside opens SchemeActivity, as the manifest's intent filter does. */
@RunWith(RobolectricTestRunner.class)
public class SchemeLinkTest {

    @Test
    public void aLinkWhileSignedOutGoesToTheSplashAndIsKeptForAfterSignIn() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("talsaro://webview?url=http%3A%2F%2F127.0.0.1%2Fpage"));
        ActivityController<SchemeActivity> c = Robolectric.buildActivity(SchemeActivity.class, link).setup();

        Intent next = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(EntryActivity.class.getName(), next.getComponent().getClassName());
        assertSame(link, InfoManager.mStoredIntent);
        assertTrue(c.get().isFinishing());
    }
}

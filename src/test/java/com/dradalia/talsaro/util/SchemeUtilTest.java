/*
 * Checks how SchemeUtil.getIntentByTalsaroScheme maps links to intents. A webview link targets
 * WebviewActivity with its decoded url and its query values as extras, and takes its title from
 * the caller's intent. A browser link needs a url that is not blank, and links in other schemes
 * become view intents of themselves.
 */
package com.dradalia.talsaro.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.dradalia.talsaro.WebviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules by which a link becomes the Intent of the screen it names. */
@RunWith(RobolectricTestRunner.class)
public class SchemeUtilTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aWebviewLinkOpensItsUrlAndTakesTheCallersTitleUnlessNone() {
        Uri uri = Uri.parse("talsaro://webview?url=http%3A%2F%2F127.0.0.1%2Fa&no_toolbar=Y");
        // The third argument is the caller's intent, and its "title" extra is copied onto the
        // result.
        Intent titled = SchemeUtil.getIntentByTalsaroScheme(context, uri, new Intent().putExtra("title", "Guide"));
        assertEquals(WebviewActivity.class.getName(), titled.getComponent().getClassName());
        assertEquals("http://127.0.0.1/a", titled.getStringExtra("url"));
        assertEquals("Guide", titled.getStringExtra("title"));
        assertEquals("Y", titled.getStringExtra("no_toolbar"));

        // A caller title of "none" leaves the title extra off; with no title at all, the intent
        // instead gets mode 3.
        Intent none = SchemeUtil.getIntentByTalsaroScheme(context, uri, new Intent().putExtra("title", "none"));
        assertFalse(none.hasExtra("title"));
        Intent untitled = SchemeUtil.getIntentByTalsaroScheme(context, uri, new Intent());
        assertEquals(3, untitled.getIntExtra("mode", 0));
    }

    @Test
    public void aBrowserLinkNeedsAUrlAndOtherSchemesOpenAsThemselves() {
        Intent browser = SchemeUtil.getIntentByTalsaroScheme(context, Uri.parse("talsaro://browser?url=https%3A%2F%2Fexample.org"), null);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.org", browser.getDataString());
        // A url that decodes to a single space gives null rather than an intent.
        assertNull(SchemeUtil.getIntentByTalsaroScheme(context, Uri.parse("talsaro://browser?url=%20"), null));

        // A link outside the talsaro scheme keeps the whole link as the intent's data.
        Intent web = SchemeUtil.getIntentByTalsaroScheme(context, Uri.parse("https://example.org/x"), null);
        assertEquals("https://example.org/x", web.getDataString());
        assertTrue(SchemeUtil.isTalsaroScheme(Uri.parse("talsaro://admin")));
    }
}

package com.dradalia.talsaro;

import static com.dradalia.talsaro.SignedIn.awaitNextActivity;
import static com.dradalia.talsaro.webview.WebPages.awaitUrl;
import static com.dradalia.talsaro.webview.WebPages.idle;
import static com.dradalia.talsaro.webview.WebPages.webViewOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.net.Uri;

import com.dradalia.talsaro.webview.KWebViewBridge;
import com.dradalia.talsaro.webview.WebPages;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** The partner boards: pages of the partner web host, opened by the home menu's and the notifications' links. */
@RunWith(RobolectricTestRunner.class)
public class PartnerBoardTest {

    /**
     * Fails unless the link starts an activity of the given type within 5 s.
     */
    private static <T extends android.app.Activity> T open(Class<T> type, String link) throws InterruptedException {
        SchemeActivity scheme = Robolectric.buildActivity(SchemeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        Intent next = awaitNextActivity(scheme, 5000);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    @Test
    public void aBoardLinkOpensThePartnersPostAndItsPagesOpenNoNewWindows() throws Exception {
        SignedIn s = SignedIn.as("parent");
        try {
            // This has to happen before any board opens, so the loaded URLs use the local server's
            // base URL.
            WebPages.pointWebHostsAt(s);
            ConsBoardListActivity list = open(ConsBoardListActivity.class, "talsaro://consBoardList/greenkids?post_id=12");
            ShadowWebView web = webViewOf(list);
            // The expected URL ends in "?", so it matches with the board's query appended; the
            // user name is then read from that query.
            String loaded = awaitUrl(web, s.server.baseUrl() + "/greenkids/12?", 5000);
            assertNotNull("the board opens at the post", loaded);
            assertEquals("user", Uri.parse(loaded).getQueryParameter("username"));

            KWebViewBridge bridge = (KWebViewBridge) web.getJavascriptInterface("talsaroApp");
            // Sends the request that page script would send, asking whether windows may be opened.
            // The bridge answers by evaluating the named callback, can.
            bridge.requestNativeFeature("{\"action\":\"is\",\"name\":\"openwindow\",\"function\":\"can\"}");
            // The answer is posted, so the looper must run before the last evaluated script is
            // read.
            idle();
            assertEquals("javascript:can('false');", web.getLastEvaluatedJavascript());

            ConsBoardDetailActivity post = open(ConsBoardDetailActivity.class, "talsaro://consBoardDetail/greenkids/13");
            assertNotNull(awaitUrl(webViewOf(post), s.server.baseUrl() + "/greenkids/13?", 5000));
        } finally {
            s.server.stop();
        }
    }
}

/*
 * Follows app links through the scheme-handling screen and checks the web screens they open
 * against the signed-in session's test server, with the app's web hosts pointed at that server.
 * Each test signs in, points the hosts, follows a link to get the next Intent, and builds that
 * activity. It then finds the activity's WebView shadow and idles the main looper until the
 * expected URL loads. Pages talk back through JavaScript interfaces, which the tests call directly
 * in the page's place. Every test stops its server in finally, so a failed assertion still
 * releases it.
 */
package com.dradalia.talsaro.webview;

import static com.dradalia.talsaro.SignedIn.awaitNextActivity;
import static com.dradalia.talsaro.webview.WebPages.awaitUrl;
import static com.dradalia.talsaro.webview.WebPages.idle;
import static com.dradalia.talsaro.webview.WebPages.webViewOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.dradalia.talsaro.KBrowserActivity;
import com.dradalia.talsaro.SchemeActivity;
import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.WebviewActivity;
import com.dradalia.talsaro.WebviewPopupActivity;
import com.dradalia.talsaro.photostore.PhotoStoreDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** Web pages opened by the app's links, against the stand-in server's host: the in-app browser and the web view. */
@RunWith(RobolectricTestRunner.class)
public class InAppBrowserTest {

    /**
     * Starts the scheme screen with a VIEW intent for the link and returns the Intent that
     * awaitNextActivity reports it launching, with 5000 as the wait limit.
     */
    private static Intent follow(String link) throws InterruptedException {
        SchemeActivity scheme = Robolectric.buildActivity(SchemeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        return awaitNextActivity(scheme, 5000);
    }

    @Test
    public void aBrowserLinkOpensThePageForTheUserAndThePageReachesTheAppThroughItsBridge() throws Exception {
        SignedIn s = SignedIn.as("parent");
        try {
            // Runs before the link is followed, so the screen that opens builds its URLs on the
            // test server's address.
            WebPages.pointWebHostsAt(s);
            String page = s.server.baseUrl() + "/guide";
            // The page URL goes in as an encoded url query parameter, so its own colon and slashes
            // survive inside the app link.
            Intent next = follow("talsaro://kbrowser?url=" + Uri.encode(page));
            assertEquals(KBrowserActivity.class.getName(), next.getComponent().getClassName());

            KBrowserActivity browser = Robolectric.buildActivity(KBrowserActivity.class, next).setup().get();
            ShadowWebView web = webViewOf(browser);
            // A prefix match, because the browser may append parameters and the loaded URL can be
            // longer than page.
            String loaded = awaitUrl(web, page, 15000);
            assertNotNull("the page loads in the app", loaded);
            // The browser appends a username query parameter to the page, and for this session it
            // must read user.
            assertEquals("user", Uri.parse(loaded).getQueryParameter("username"));

            // This is the object the page reaches under that interface name, so calling it here
            // acts as the page would.
            KWebViewBridge bridge = (KWebViewBridge) web.getJavascriptInterface("talsaroApp");
            // A getinfo request names the keys it wants and the JavaScript function to call back
            // with them.
            bridge.requestNativeFeature("{\"action\":\"getinfo\",\"keyset\":[\"centerId\"],\"function\":\"onInfo\"}");
            // Idling runs whatever the bridge posted to the main looper before the check.
            idle();
            // The answer is evaluated JavaScript that calls onInfo with a JSON string of only the
            // requested key, the id quoted as text. For a centre id of 7 it reads
            // javascript:onInfo('{"centerId":"7"}');.
            assertEquals("javascript:onInfo('{\"centerId\":\"" + s.center.id + "\"}');", web.getLastEvaluatedJavascript());
            // A close action must finish the browser screen.
            bridge.requestNativeFeature("{\"action\":\"close\"}");
            idle();
            assertTrue(browser.isFinishing());
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void webviewLinksLoadTheirPageInTheScreenOrThePopupAndThePageClosesTheScreen() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            WebPages.pointWebHostsAt(s);
            String page = s.server.baseUrl() + "/faq";
            // The webview host opens WebviewActivity, which is built straight from the returned
            // Intent.
            Intent next = follow("talsaro://webview?url=" + Uri.encode(page));
            WebviewActivity screen = Robolectric.buildActivity(WebviewActivity.class, next).setup().get();
            ShadowWebView web = webViewOf(screen);
            // Here the exact page must load, with nothing appended.
            assertEquals(page, awaitUrl(web, page, 15000));

            Object app = web.getJavascriptInterface("App");
            // getMethod finds only public methods, and setAccessible still lets invoke reach the
            // method when the interface's own class isn't public.
            java.lang.reflect.Method close = app.getClass().getMethod("closePressed");
            close.setAccessible(true);
            close.invoke(app);
            idle();
            assertTrue(screen.isFinishing());

            // webviewDetail opens the popup screen, whose action-bar title comes from the title
            // parameter.
            Intent popup = follow("talsaro://webviewDetail?title=Guide&url=" + Uri.encode(page));
            WebviewPopupActivity detail = Robolectric.buildActivity(WebviewPopupActivity.class, popup).setup().get();
            assertEquals(page, awaitUrl(webViewOf(detail), page, 15000));
            assertEquals("Guide", detail.getSupportActionBar().getTitle().toString());
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void thePhotoStoreLinkOpensTheFramesPage() throws Exception {
        SignedIn s = SignedIn.as("parent");
        try {
            WebPages.pointWebHostsAt(s);
            // The store path and its query go in the link itself rather than in a url parameter.
            Intent next = follow("talsaro://photoStore/products/frames?size=4x6");
            assertEquals(PhotoStoreDetailActivity.class.getName(), next.getComponent().getClassName());

            PhotoStoreDetailActivity store = Robolectric.buildActivity(PhotoStoreDetailActivity.class, next).setup().get();
            ShadowWebView web = webViewOf(store);
            // Idles up to 300 times until the store screen has loaded its frames page. The path
            // may appear anywhere in the URL, not only as a known prefix.
            for (int i = 0; i < 300 && (web.getLastLoadedUrl() == null || !web.getLastLoadedUrl().contains("/products/frames")); i++) {
                idle();
            }
            // The link's size query must reach the loaded page unchanged.
            assertEquals("4x6", Uri.parse(web.getLastLoadedUrl()).getQueryParameter("size"));
        } finally {
            s.server.stop();
        }
    }
}

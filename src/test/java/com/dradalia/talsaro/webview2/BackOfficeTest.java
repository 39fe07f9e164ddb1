/*
 * Checks that a contract notification opens the contract screen on the in-app host with the centre
 * id in its query. It also checks that the access_token cookie set by the app carries a token that
 * the test server ties to the user and the app key. The cookie helper is public and static and
 * reads the shared CookieManager.
 */
package com.dradalia.talsaro.webview2;

import static com.dradalia.talsaro.webview.WebPages.awaitUrl;
import static com.dradalia.talsaro.webview.WebPages.webViewOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.net.Uri;
import android.webkit.CookieManager;

import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.app.AppService;
import com.dradalia.talsaro.contract.SmartContractActivity;
import com.dradalia.talsaro.fcm.KFirebaseMessagingService;
import com.dradalia.talsaro.webview.WebPages;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** The web back office (contracts, fees, admission, interviews): its pages on the in-app host, signed in by a token cookie. */
@RunWith(RobolectricTestRunner.class)
public class BackOfficeTest {

    /** The value of a cookie that the app set for its web pages. */
    public static String cookie(String name) {
        // Reads the cookie header that CookieManager holds for one fixed HTTPS host, with
        // name=value pairs joined by semicolons.
        String all = CookieManager.getInstance().getCookie("https://first-site.example");
        // When no cookie is set the header is null, the loop runs zero times, and the method
        // returns null. Splitting on a semicolon plus any whitespace turns a=1; access_token=xyz
        // into a=1 and access_token=xyz.
        for (String pair : all == null ? new String[0] : all.split(";\\s*")) {
            // Matching the name plus = keeps access_token from matching a cookie named
            // access_token2.
            if (pair.startsWith(name + "=")) {
                return pair.substring(name.length() + 1);
            }
        }
        return null;
    }

    @Test
    public void aContractPushOpensTheCentresContractPageWithTheUsersToken() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            WebPages.pointWebHostsAt(s);
            Map<String, String> push = new HashMap<>();
            push.put("link", "talsaro://smartcontract/teachers/teacher-main");
            push.put("center_id", String.valueOf(s.center.id));
            // Builds the Intent the notification would open, from its type and data map, without
            // delivering a real message.
            Intent opened = KFirebaseMessagingService.getTargetIntent("smart_contract", push);

            SmartContractActivity screen = Robolectric.buildActivity(SmartContractActivity.class, opened).setup().get();
            ShadowWebView web = webViewOf(screen);
            // The link's smartcontract host becomes a /smart-contract/ path on the in-app host set
            // by pointWebHostsAt.
            String loaded = awaitUrl(web, s.server.baseUrl() + "/smart-contract/teachers/teacher-main", 15000);
            assertNotNull("the contract page loads", loaded);
            assertEquals(String.valueOf(s.center.id), Uri.parse(loaded).getQueryParameter("center_id"));
            // Looking the cookie's access_token up in the server's thirdPartyTokens map must give
            // user/ followed by the application key.
            assertEquals("user/" + AppService.getInstance().getApplicationKey(), s.store.thirdPartyTokens.get(cookie("access_token")));
        } finally {
            s.server.stop();
        }
    }
}

package com.dradalia.talsaro.inapp;

import static com.dradalia.talsaro.SignedIn.awaitNextActivity;
import static com.dradalia.talsaro.webview.WebPages.idle;
import static com.dradalia.talsaro.webview.WebPages.webViewOf;
import static com.dradalia.talsaro.webview2.BackOfficeTest.cookie;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.dradalia.talsaro.KBrowserActivity;
import com.dradalia.talsaro.SchemeActivity;
import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.StringResourceIds;
import com.dradalia.talsaro.UserDisplayNameActivity;
import com.dradalia.talsaro.app.AppService;
import com.dradalia.talsaro.presentation.cnerp.CnErpActivity;
import com.dradalia.talsaro.webview.KWebViewBridge;
import com.dradalia.talsaro.webview.WebPages;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/**
 * The points page and in-app payment. No Play billing service runs here, so a purchase is never
 * paid: the page is told the purchase ended, and no receipt goes to the store's server.
 */
@RunWith(RobolectricTestRunner.class)
public class PointMenuTest {

    @Test
    public void thePointMenuLinkOpensThePointsPageAndAnUnpaidPurchaseGrantsNothing() throws Exception {
        SignedIn s = SignedIn.seeded("parent");
        try {
            // Turning on pointMenu for the centre is what lets the deep link reach the points
            // page.
            s.center.pointMenu = true;
            Intent main = SignedIn.login("user", "pass1234");
            if (UserDisplayNameActivity.class.getName().equals(main.getComponent().getClassName())) {
                // The intent returned by pickDisplayName is not used. The call only completes the
                // display-name step so the session is ready.
                SignedIn.pickDisplayName(main);
            }
            // Called after login and before SchemeActivity is built, so the link resolves to the
            // server's "/main/" URL asserted below.
            WebPages.pointWebHostsAt(s);
            SchemeActivity scheme = Robolectric.buildActivity(SchemeActivity.class,
                    new Intent(Intent.ACTION_VIEW, Uri.parse("talsaro://pointMenu"))).setup().get();
            Intent next = awaitNextActivity(scheme, 5000);
            assertEquals(KBrowserActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("point_menu", next.getData().getQueryParameter("slug"));
            assertEquals(s.server.baseUrl() + "/main/", next.getData().getQueryParameter("url"));

            Robolectric.buildActivity(KBrowserActivity.class, next).setup();
            String app = "user/" + AppService.getInstance().getApplicationKey();
            // Up to 300 idle rounds until the server maps the access_token cookie to this app's
            // user token. The cookie is set while the browser screen loads.
            for (int t = 0; t < 300 && !app.equals(s.store.thirdPartyTokens.get(cookie("access_token"))); t++) {
                idle();
            }
            assertEquals("the points page is signed in by the user's token", app, s.store.thirdPartyTokens.get(cookie("access_token")));

            CnErpActivity pay = Robolectric.buildActivity(CnErpActivity.class, new Intent().setData(Uri.parse("talsaro://cnerp"))).setup().get();
            ShadowWebView web = webViewOf(pay);
            ((KWebViewBridge) web.getJavascriptInterface("talsaroApp")).requestNativeFeature("{\"action\":\"inapppurchase\","
                    + "\"in_app_product_id\":\"points_1000\",\"order_product_id\":7,\"order_hash\":\"h7\",\"function\":\"onPaid\"}");
            idle();
            // The callback named in the request's "function" field is called with 'completed',
            // although nothing was paid.
            assertEquals("javascript:onPaid('completed');", web.getLastEvaluatedJavascript());
            // Passes when no dialog exists, or when the latest one lacks the billing success text.
            assertTrue("no thank-you for a purchase", ShadowDialog.getLatestDialog() == null || SignedIn.findText(
                    ShadowDialog.getLatestDialog().getWindow().getDecorView(), pay.getString(StringResourceIds.billing_result_ok)) == null);
            pay.onBackPressed();
            // Back is forwarded to the page as a script event, which shows no purchase flow is
            // still intercepting it.
            assertEquals("the payment no longer holds the screen", "javascript:window.talsaroAppEvent.onBackPressed();", web.getLastEvaluatedJavascript());
        } finally {
            s.server.stop();
        }
    }
}

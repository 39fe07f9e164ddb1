/*
 * Each test seeds the centre with a tab or data, signs a user in through SignedIn, builds
 * MainActivity, and uses awaitNextActivity to advance the looper until the expected page or screen
 * appears. selectTab and page form the shared path. selectTab logs in, passes the display-name
 * step when the server asks for it, and selects the tab whose text matches a string resource. page
 * polls the fragment manager until a resumed fragment of the wanted class has its view. Web tabs
 * are checked in three ways: by the URL their shadow web view loaded, by what the PostingWebView
 * shadow recorded, or by calling the page's JavaScript interface directly.
 */
package com.dradalia.talsaro.fragment;

import static com.dradalia.talsaro.SignedIn.awaitNextActivity;
import static com.dradalia.talsaro.SignedIn.awaitText;
import static com.dradalia.talsaro.webview.WebPages.awaitUrl;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.MainActivity;
import com.dradalia.talsaro.QRScanActivity;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.UserDisplayNameActivity;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.WebviewActivity;
import com.dradalia.talsaro.app.AppService;
import com.dradalia.talsaro.data.repository.DomainConfigImpl;
import com.dradalia.talsaro.network.model.clients.SettingModel;
import com.dradalia.talsaro.network.model.mobile.DomainInfo;
import com.dradalia.talsaro.presentation.notice.NoticeListActivity;
import com.dradalia.talsaro.presentation.report.ReportListActivity;
import com.dradalia.talsaro.webview.KNJavaScriptInterface;
import com.dradalia.talsaro.webview.WebPages;
import com.dradalia.talsaro.webview2.BackOfficeTest;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import server.Store;

/** The main screen's home tab shortcuts and its web tabs, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    /**
     * The shortcut is found by its visible label, the notice string, within up to 10000 ms of
     * looper time.
     */
    @Test
    public void theHomeNoticeShortcutOpensTheNoticeBoard() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class, s.main).setup().get();
            View icon = awaitText(main.getWindow().getDecorView(), main.getString(R.string.notice), 10000);
            assertNotNull("the home tab shows the notice shortcut", icon);
            // The label's own view may not accept clicks, so the loop climbs parents to the first
            // clickable ancestor and clicks that.
            while (!icon.isClickable()) {
                icon = (View) icon.getParent();
            }
            icon.performClick();
            Intent next = awaitNextActivity(main, 3000);
            assertNotNull("the shortcut opens a screen", next);
            assertEquals(NoticeListActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            s.server.stop();
        }
    }

    /** Logs the seeded user in, opens the main screen and selects the tab of that title; null if it has none. */
    private static MainActivity selectTab(SignedIn s, int title) throws Exception {
        // Every caller seeds its user with the password "pass1234", so this login only works for
        // such accounts.
        Intent next = SignedIn.login(s.user.username, "pass1234");
        // Login can route through the display-name screen first. pickDisplayName completes that
        // step, and the intent it returns replaces the one used to build the main screen.
        if (UserDisplayNameActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = SignedIn.pickDisplayName(next);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TabLayout tabs = main.findViewById(ViewIdConstants.layoutTab);
        // Used here only as a looper pause of up to 1000 ms so the tab layout receives its tabs.
        // The returned intent is ignored.
        awaitNextActivity(main, 1000);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (main.getString(title).contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).select();
                return main;
            }
        }
        // Null means no tab carried that title. Each caller asserts a non-null result with a
        // message naming the settings menu.
        return null;
    }

    /** Runs the main looper until the selected tab's page of that class has its view. */
    private static <T extends Fragment> T page(MainActivity main, Class<T> type) throws Exception {
        // Up to 50 rounds of 100 ms. A fragment counts only once it is resumed and has its view,
        // because callers read its web view or child views right away.
        for (int t = 0; t < 5000; t += 100) {
            awaitNextActivity(main, 100);
            for (Fragment page : main.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(page) && page.getView() != null && page.isResumed()) {
                    return type.cast(page);
                }
            }
        }
        return null;
    }

    @Test
    public void theNewsTabLoadsTheEventBoardFromTheAdsHostAndItsCloseGoesHome() throws Exception {
        SignedIn s = SignedIn.seeded("parent");
        try {
            // Adding the tab to the centre's settings is what makes selectTab find a news tab
            // below.
            s.center.tabs.add(SettingModel.TAB_NEWS);
            DomainConfigImpl domains = new DomainConfigImpl();
            DomainInfo info = domains.getDomainInfo();
            info.setAdsApi(s.server.baseUrl());
            // The ads host is set to the server's base URL and stored before selectTab builds the
            // main screen, so the setting is already in place when the tab loads.
            domains.storeDomainInfo(info);
            MainActivity main = selectTab(s, R.string.main_tab_news);
            assertNotNull("the settings' news menu has its tab", main);
            MainNewsFragment news = page(main, MainNewsFragment.class);
            assertNotNull("the news tab shows", news);
            // Waits up to 5000 ms for a loaded URL under the server's base URL. A null result
            // fails the next assertion.
            String url = awaitUrl(shadowOf(news.getWebView()), s.server.baseUrl(), 5000);
            assertNotNull("the news tab loads a page from the ads host", url);
            ((KNJavaScriptInterface) shadowOf(news.getWebView()).getJavascriptInterface("App")).closePressed();
            // The line above calls closePressed on the bridge registered as "App", in place of the
            // page's own script. This short looper run lets the tab switch take effect before the
            // selected tab is read.
            awaitNextActivity(main, 500);
            TabLayout tabs = main.findViewById(ViewIdConstants.layoutTab);
            assertEquals("the page's close goes back to the home tab",
                    main.getString(R.string.main_tab_home), tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
        } finally {
            s.server.stop();
        }
    }

    /** The store posts its page: records what a web view was asked to post. */
    @Implements(WebView.class)
    public static class PostingWebView extends ShadowWebView {
        /**
         * These fields are static because the shadow instance belongs to each web view while the
         * test reads the values afterwards. Static fields keep their values across tests in the
         * same process, so callers reset url first.
         */
        static String url;
        static String body;

        /**
         * Replaces WebView.postUrl for views under this shadow, so nothing is loaded. It records
         * the target URL and the body decoded as UTF-8.
         */
        @Implementation
        protected void postUrl(String url, byte[] postData) {
            PostingWebView.url = url;
            body = new String(postData, StandardCharsets.UTF_8);
        }
    }

    /**
     * The configured store link carries "?from=tab". The assertions expect the post to go to the
     * bare path, with "from" moved into the form body next to center_id and token.
     */
    @Test
    @Config(shadows = PostingWebView.class)
    public void theStoreTabPostsItsMenusLinkWithTheUsersTokenAndCentre() throws Exception {
        SignedIn s = SignedIn.seeded("parent");
        try {
            s.center.tabs.add(SettingModel.TAB_STORE);
            s.center.tabLinks.put(SettingModel.TAB_STORE, s.server.baseUrl() + "/store/main?from=tab");
            // Clears any URL left by an earlier test, so the loop below waits for this test's
            // post.
            PostingWebView.url = null;
            MainActivity main = selectTab(s, R.string.main_tab_store);
            assertNotNull("the settings' store menu has its tab", main);
            assertNotNull("the store tab shows", page(main, MainStoreFragment.class));
            // Polls up to 50 rounds of 100 ms until the shadow records a post.
            for (int t = 0; t < 5000 && PostingWebView.url == null; t += 100) {
                awaitNextActivity(main, 100);
            }
            assertEquals(s.server.baseUrl() + "/store/main", PostingWebView.url);
            // Prefixing "?" lets Uri read the form body as a query string, so a body such as
            // "from=tab&center_id=7&token=abc" answers getQueryParameter.
            Uri sent = Uri.parse("?" + PostingWebView.body);
            assertEquals("tab", sent.getQueryParameter("from"));
            assertEquals(String.valueOf(s.center.id), sent.getQueryParameter("center_id"));
            // The posted token must be one the server issued as a third-party token, mapped to
            // "user/" followed by the app's application key.
            assertEquals("user/" + AppService.getInstance().getApplicationKey(), s.store.thirdPartyTokens.get(sent.getQueryParameter("token")));
        } finally {
            s.server.stop();
        }
    }

    @Test
    @Config(shadows = PostingWebView.class)
    public void theStorePagesQrScanOpensTheScanner() throws Exception {
        SignedIn s = SignedIn.seeded("parent");
        try {
            s.center.tabs.add(SettingModel.TAB_STORE);
            s.center.tabLinks.put(SettingModel.TAB_STORE, s.server.baseUrl() + "/store/main");
            MainActivity main = selectTab(s, R.string.main_tab_store);
            // SignedIn.find locates the web view inside the store fragment's view tree. Its bridge
            // is then called as the page's script would call it.
            WebView web = SignedIn.find(page(main, MainStoreFragment.class).getView(), WebView.class);
            ((KNJavaScriptInterface) shadowOf(web).getJavascriptInterface("App")).knQRcodeCapture();
            Intent scan = awaitNextActivity(main, 1000);
            assertEquals(QRScanActivity.class.getName(), scan.getComponent().getClassName());
            // resolveActivity returns non-null only when the app's manifest declares the scanner
            // activity.
            assertNotNull("the manifest lists the scanner", main.getPackageManager().resolveActivity(scan, 0));
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void theErpTabLoadsTheCentresErpPageSignedInByTheTokenCookie() throws Exception {
        SignedIn s = SignedIn.seeded("admin");
        try {
            s.center.tabs.add(SettingModel.TAB_ERP);
            // WebPages.pointWebHostsAt is given the signed-in context before the main screen is
            // built, so the ERP page URL checked below is under the server's base URL.
            WebPages.pointWebHostsAt(s);
            MainActivity main = selectTab(s, R.string.main_tab_erp);
            assertNotNull("the settings' ERP menu has its tab", main);
            MainErpFragment erp = page(main, MainErpFragment.class);
            assertNotNull("the ERP tab shows", erp);
            WebView web = erp.getView().findViewById(ViewIdConstants.webView);
            // Waits up to 10000 ms for a load under "/erp-plus/main".
            String url = awaitUrl(shadowOf(web), s.server.baseUrl() + "/erp-plus/main", 10000);
            assertNotNull("the ERP tab loads its page", url);
            // The centre id travels in the page URL's query.
            assertEquals(String.valueOf(s.center.id), Uri.parse(url).getQueryParameter("center_id"));
            // The token does not travel in the URL. It comes from the cookie named access_token,
            // which the server must map to this app's user token.
            assertEquals("user/" + AppService.getInstance().getApplicationKey(), s.store.thirdPartyTokens.get(BackOfficeTest.cookie("access_token")));
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void thePhotoMallTabShowsTheSettingsProductsAndOpensTheChosenOne() throws Exception {
        SignedIn s = SignedIn.seeded("parent");
        try {
            String product = s.server.baseUrl() + "/pod/premium";
            s.center.tabs.add(SettingModel.TAB_POD);
            // Gson's JsonParser.parseString reads leniently, so the unquoted keys and
            // single-quoted strings in this literal parse. Uri.encode turns the product URL into a
            // single query value of the deep link.
            s.center.podContents = JsonParser.parseString("{photomall_items_renewal: {product: {is_visible: true, items: [{is_active: true, bg: {}, link: 'talsaro://webview?url="
                    + Uri.encode(product) + "'}]}}}").getAsJsonObject();
            MainActivity main = selectTab(s, R.string.photo_mall);
            assertNotNull("the settings' pod menu has its tab", main);
            assertNotNull("the photo mall tab shows", page(main, MainPhotoMallFragment.class));
            RecyclerView products = main.findViewById(ViewIdConstants.rvPod);
            // Measuring and laying out the list at 480×800 makes it create its rows, so
            // getChildAt(0) returns the single product.
            products.measure(0, 0);
            products.layout(0, 0, 480, 800);
            products.getChildAt(0).performClick();
            Intent next = awaitNextActivity(main, 3000);
            assertNotNull("the product opens a screen", next);
            assertEquals(WebviewActivity.class.getName(), next.getComponent().getClassName());
            // The deep link's url parameter arrives decoded as the web view screen's URL extra,
            // equal to the original product URL.
            assertEquals(product, next.getStringExtra(WebviewActivity.PARAM_URL));
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void aGraduatedChildsParentSeesTheMemoriesCountAndOpensThePastReports() throws Exception {
        SignedIn s = SignedIn.seeded("parent");
        try {
            // A second parent account gets one child with two reports posted by the head account.
            // That account logs in below instead of the seeded user.
            Store.Account grad = s.store.addAccount("grad", "grad1234", "parent", "Gil Grad");
            Store.Child leo = s.store.addChild(grad, "Leo", "2019-05-02", "male");
            s.store.post("report", s.store.account("head"), s.center, s.classRoom, leo, "Day one", "Played.");
            s.store.post("report", s.store.account("head"), s.center, s.classRoom, leo, "Day two", "Sang.");
            Intent next = SignedIn.login("grad", "grad1234");
            if (UserDisplayNameActivity.class.getName().equals(next.getComponent().getClassName())) {
                next = SignedIn.pickDisplayName(next);
            }
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            TextView count = null;
            // Polls up to 100 rounds of 100 ms until the memories count reads "2". The view may
            // appear before its count is filled.
            for (int t = 0; t < 10000 && (count == null || !"2".contentEquals(count.getText())); t += 100) {
                awaitNextActivity(main, 100);
                count = main.findViewById(ViewIdConstants.tvMemorialReportCount);
            }
            assertNotNull("the home tab shows the memories", count);
            assertEquals("the memories count the child's reports", "2", count.getText().toString());
            main.findViewById(ViewIdConstants.cv_memorial_report).performClick();
            Intent reports = awaitNextActivity(main, 3000);
            assertNotNull("the memories open a screen", reports);
            assertEquals(ReportListActivity.class.getName(), reports.getComponent().getClassName());
            // The report list opens in past-reports mode for the child, not the current one, as
            // the next check on child_id shows.
            assertTrue(reports.getBooleanExtra("pastReport", false));
            assertEquals(leo.id, reports.getLongExtra("child_id", -1));
        } finally {
            s.server.stop();
        }
    }
}

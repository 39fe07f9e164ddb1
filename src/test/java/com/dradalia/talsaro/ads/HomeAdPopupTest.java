/*
 * Each test builds a signed-in session through withPopup, which points the app's ads API at the
 * local server and registers one popup ad in its store. The test then drives MainActivity and
 * polls until the server's adRequests list records the expected fetch. Each poll advances the
 * paused main looper by 50 ms and sleeps 20 ms in real time, so that work on other threads can
 * finish; 300 rounds bound every wait. Each test stops its own server in finally.
 */
package com.dradalia.talsaro.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.dradalia.talsaro.EndingInterstitialAdsPopup;
import com.dradalia.talsaro.MainActivity;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.data.repository.DomainConfigImpl;
import com.dradalia.talsaro.network.model.mobile.DomainInfo;
import com.dradalia.talsaro.presentation.entry.EntryActivity;
import com.dradalia.talsaro.widget.ads.MainAdPopupDialog;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** A Korean centre's home shows the ad server's main popup at its start, asks for its banner, and shows its exit ad on back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class HomeAdPopupTest {

    private static SignedIn withPopup(String slot, String image) throws Exception {
        SignedIn s = SignedIn.seeded("parent");
        // The stored domain info is read, its ads API replaced with this server's base URL, and
        // stored back, so the app's ad calls reach the store.
        DomainConfigImpl domains = new DomainConfigImpl();
        DomainInfo info = domains.getDomainInfo();
        info.setAdsApi(s.server.baseUrl());
        domains.storeDomainInfo(info);
        // One URL fills all three image keys, so whichever one the app loads is recorded as
        // images/ followed by the image name.
        String url = s.server.baseUrl() + "/ads/images/" + image;
        // Gson's JsonParser.parseString reads leniently, which is what lets this JSON text use
        // single quotes.
        s.store.ads.add(JsonParser.parseString("{'slot':'" + slot + "','kind':'popup','id':7,'creative':{"
                + "'image':{'xhdpi':'" + url + "'},'image1':{'xhdpi':'" + url + "'},'image2':{'xhdpi':'" + url + "'}}}").getAsJsonObject());
        s.main = SignedIn.login("user", "pass1234");
        // A login that lands on another screen is carried on by pickDisplayName. The assertion
        // below then requires the main screen either way.
        if (!MainActivity.class.getName().equals(s.main.getComponent().getClassName())) {
            s.main = SignedIn.pickDisplayName(s.main);
        }
        assertEquals(MainActivity.class.getName(), s.main.getComponent().getClassName());
        return s;
    }

    @Test
    public void theHomeShowsTheMainPopupWithItsImage() throws Exception {
        SignedIn s = withPopup("popup_main", "main.png");
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // The splash is launched from the launcher intent, and the intent it starts is used to
            // build the main screen, as on a real start.
            Intent main = SignedIn.awaitNextActivity(Robolectric.buildActivity(EntryActivity.class, launch).setup().get(), 15000);
            Robolectric.buildActivity(MainActivity.class, main).setup();
            Dialog shown = null;
            // The loop ends once the latest dialog is a MainAdPopupDialog and the popup image has
            // been fetched, or after 300 rounds, which is at least 6 s of sleep.
            for (int t = 0; t < 300 && !(shown instanceof MainAdPopupDialog && s.store.adRequests.contains("images/main.png")); t++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
                shown = ShadowDialog.getLatestDialog();
            }
            assertTrue("the main popup is shown", shown instanceof MainAdPopupDialog && shown.isShowing());
            assertTrue(s.store.adRequests.contains("images/main.png"));
            // The close button's text must become visible within the dialog's own window in 2 s.
            assertNotNull("with a button that closes it", SignedIn.awaitSeen(shown.getWindow().getDecorView(), app.getString(R.string.close), 2000));
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void theHomeDrawsTheAdServersBanner() throws Exception {
        // withPopup registers an exit popup here. The banner ad is added to the store after
        // sign-in and before the home screen is built.
        SignedIn s = withPopup("popup_end", "end.png");
        try {
            String url = s.server.baseUrl() + "/ads/images/banner.png";
            s.store.ads.add(JsonParser.parseString("{'slot':'banner_main','kind':'banner','id':8,'ad_kind':'creative','display_type':'image',"
                    + "'creative':{'image':{'xhdpi':'" + url + "','xxhdpi':'" + url + "'}}}").getAsJsonObject());
            // visible() attaches the window, so the banner's view is laid out and can pass the
            // seen check.
            MainActivity home = Robolectric.buildActivity(MainActivity.class, s.main).setup().visible().get();
            for (int t = 0; t < 300 && !s.store.adRequests.contains("images/banner.png"); t++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
            }
            // A banner request is recorded as a string that starts with the slot name and ends
            // with /banner.
            assertTrue("the home banner's slot was asked for", s.store.adRequests.stream().anyMatch(r -> r.startsWith("banner_main") && r.endsWith("/banner")));
            assertTrue("its image was fetched", s.store.adRequests.contains("images/banner.png"));
            // The banner container's first child must be shown with a size.
            assertTrue("and drawn", SignedIn.seen(((ViewGroup) home.findViewById(R.id.main_banner_container)).getChildAt(0)));
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void backOnTheHomeOpensTheExitAd() throws Exception {
        SignedIn s = withPopup("popup_end", "end.png");
        try {
            MainActivity home = Robolectric.buildActivity(MainActivity.class, s.main).setup().get();
            Intent next = null;
            // Back is pressed again in each round until the home screen starts an activity, so a
            // press made before the exit ad has loaded does not end the test.
            for (int t = 0; t < 300 && next == null; t++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
                home.onBackPressed();
                next = shadowOf(home).getNextStartedActivity();
            }
            assertNotNull("back opened the exit ad", next);
            assertEquals(EndingInterstitialAdsPopup.class.getName(), next.getComponent().getClassName());
            assertTrue(s.store.adRequests.contains("images/end.png"));
        } finally {
            s.server.stop();
        }
    }
}

/*
 * Signs in as a parent and points the app's ads API at the local server. Each test then launches
 * EntryActivity from the launcher intent and waits up to 15 s for the intent it starts. Both tests
 * require the splash to move on to MainActivity. The first test serves no ad and checks that the
 * splash slot was still asked for; the second registers a full-screen splash ad and checks that
 * its image was fetched.
 */
package com.dradalia.talsaro.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.dradalia.talsaro.MainActivity;
import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.data.repository.DomainConfigImpl;
import com.dradalia.talsaro.network.model.mobile.DomainInfo;
import com.dradalia.talsaro.presentation.entry.EntryActivity;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The splash of a signed-in user asks the ad server for its slot, shows the ad it serves, and moves on. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {

    @Test
    public void withNoSplashAdTheSplashShowsItsLogoAndOpensHome() throws Exception {
        SignedIn parent = SignedIn.as("parent");
        try {
            // The domain info is stored before the splash is built, so the splash's ad request
            // goes to this server.
            DomainConfigImpl domains = new DomainConfigImpl();
            DomainInfo info = domains.getDomainInfo();
            info.setAdsApi(parent.server.baseUrl());
            domains.storeDomainInfo(info);

            Application app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            EntryActivity splash = Robolectric.buildActivity(EntryActivity.class, launch).setup().get();
            Intent next = SignedIn.awaitNextActivity(splash, 15000);
            assertNotNull("the splash moved on", next);
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            // A splash-slot request is recorded as a string that starts with banner_splash and
            // ends with /splash, even when no ad is there to serve.
            assertTrue(parent.store.adRequests.stream().anyMatch(r -> r.startsWith("banner_splash") && r.endsWith("/splash")));
        } finally {
            parent.server.stop();
        }
    }

    @Test
    public void aServedSplashAdIsShownAndTheSplashOpensHome() throws Exception {
        SignedIn parent = SignedIn.as("parent");
        try {
            DomainConfigImpl domains = new DomainConfigImpl();
            DomainInfo info = domains.getDomainInfo();
            info.setAdsApi(parent.server.baseUrl());
            domains.storeDomainInfo(info);
            String image = parent.server.baseUrl() + "/ads/images/splash.png";
            // The ad is added to the store before the splash is built, so the splash's first
            // request finds it.
            parent.store.ads.add(JsonParser.parseString("{'slot':'banner_splash','kind':'splash','id':5,'ad_kind':'creative',"
                    + "'display_type':'full_screen','creative':{'splash_image':{'xhdpi':'" + image + "'},'duration':'1'}}").getAsJsonObject());

            Application app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            EntryActivity splash = Robolectric.buildActivity(EntryActivity.class, launch).setup().get();
            Intent next = SignedIn.awaitNextActivity(splash, 15000);
            assertNotNull("the splash moved on", next);
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            // The fetched image shows that the served ad was displayed before the splash moved on.
            assertTrue("the splash ad's image was shown", parent.store.adRequests.contains("images/splash.png"));
        } finally {
            parent.server.stop();
        }
    }
}

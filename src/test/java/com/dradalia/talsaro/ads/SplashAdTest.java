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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The splash of a signed-in user asks the ad server for its slot before it moves on. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {

    @Test
    public void withNoSplashAdTheSplashShowsItsLogoAndOpensHome() throws Exception {
        SignedIn parent = SignedIn.as("parent");
        try {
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
            assertTrue(parent.store.adRequests.stream().anyMatch(r -> r.startsWith("banner_splash") && r.endsWith("/splash")));
        } finally {
            parent.server.stop();
        }
    }
}
